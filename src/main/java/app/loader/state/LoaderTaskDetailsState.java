/*
 * Models the loader task details screen's states as a fixed set of nested subclasses. Only the
 * search-success state carries data, a task response, and defines value equality, hashing and
 * text. Each other state exposes a shared INSTANCE and inherits Object's equals, so matching one
 * of them relies on comparing against that INSTANCE.
 */
package app.loader.state;

import app.model.response.TaskResponseModel;
import app.ui.UiHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoaderTaskDetailsState {
    /**
     * The marker is ignored; every subclass here calls this form with null, and the no-argument
     * form is just as empty.
     */
    public LoaderTaskDetailsState(DefaultConstructorMarker marker) {
    }

    public LoaderTaskDetailsState() {
    }

    /**
     * The one state with a payload, so unlike its siblings it is compared by value rather than by
     * identity.
     */
    public static final class SearchLoaderTaskDetailsSuccess extends LoaderTaskDetailsState {
        /**
         * May be null; the constructor does not check it.
         */
        public final TaskResponseModel taskResponse;

        public SearchLoaderTaskDetailsSuccess(TaskResponseModel taskResponseModel) {
            super(null);
            this.taskResponse = taskResponseModel;
        }

        public String toString() {
            // Text is the label, then the response's own text, then a closing parenthesis; the
            // label says taskResponseModel although the field is named taskResponse.
            return UiHelpers.newBuilder("SearchLoaderTaskDetailsSuccess(taskResponseModel=").append(this.taskResponse).append(")").toString();
        }

        public int hashCode() {
            TaskResponseModel taskResponseModel = this.taskResponse;
            // A null response hashes to 0, which agrees with equals treating two null responses as
            // equal.
            if (taskResponseModel != null) {
                return taskResponseModel.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            // Only another success state can match, decided by Intrinsics.areEqual on taskResponse alone.
            if (this != obj) {
                return (obj instanceof SearchLoaderTaskDetailsSuccess) && Intrinsics.areEqual(this.taskResponse, ((SearchLoaderTaskDetailsSuccess) obj).taskResponse);
            }
            // The same reference returns true before any type check.
            return true;
        }
    }

    public static final class LoaderTaskDetailsIdle extends LoaderTaskDetailsState {
        /**
         * Shared instance; this and each data-free state below follow the same pattern with no
         * fields of their own.
         */
        public static final LoaderTaskDetailsIdle INSTANCE = new LoaderTaskDetailsIdle();

        public LoaderTaskDetailsIdle() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsStartFailure extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsStartFailure INSTANCE = new LoaderTaskDetailsStartFailure();

        public LoaderTaskDetailsStartFailure() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsStarted extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsStarted INSTANCE = new LoaderTaskDetailsStarted();

        public LoaderTaskDetailsStarted() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsVehicleFailure extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsVehicleFailure INSTANCE = new LoaderTaskDetailsVehicleFailure();

        public LoaderTaskDetailsVehicleFailure() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsVehicleSent extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsVehicleSent INSTANCE = new LoaderTaskDetailsVehicleSent();

        public LoaderTaskDetailsVehicleSent() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsSearchFailure extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsSearchFailure INSTANCE = new LoaderTaskDetailsSearchFailure();

        public LoaderTaskDetailsSearchFailure() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsLoading extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsLoading INSTANCE = new LoaderTaskDetailsLoading();

        public LoaderTaskDetailsLoading() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsSynced extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsSynced INSTANCE = new LoaderTaskDetailsSynced();

        public LoaderTaskDetailsSynced() {
            super(null);
        }
    }

    public static final class LoaderTaskDetailsSyncFailure extends LoaderTaskDetailsState {
        public static final LoaderTaskDetailsSyncFailure INSTANCE = new LoaderTaskDetailsSyncFailure();

        public LoaderTaskDetailsSyncFailure() {
            super(null);
        }
    }
}
