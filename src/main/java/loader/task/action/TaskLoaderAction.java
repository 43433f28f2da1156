/*
 * Defines the actions sent to the loader task flow as nested subclasses. Two carry data and have
 * value equality; two carry none, offer a shared INSTANCE and keep identity equality. The marker
 * constructor ignores its argument, and every subclass passes null to it.
 */
package loader.task.action;

import app.model.response.TaskResponseModel;
import app.ui.UiHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaskLoaderAction {
    public TaskLoaderAction(DefaultConstructorMarker marker) {
    }

    public TaskLoaderAction() {
    }

    public static final class SearchTask extends TaskLoaderAction {
        public final String tourNumber;

        public SearchTask(String tourNumber) {
            super(null);
            // A null tour number is rejected here; an empty string passes.
            Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
            this.tourNumber = tourNumber;
        }

        public String toString() {
            // Text is built from the label, the tour number and a closing parenthesis; the label
            // reads SearchLoaderTask, not SearchTask.
            return UiHelpers.appendTwo(UiHelpers.newBuilder("SearchLoaderTask(tourNumber="), this.tourNumber, ")");
        }

        public int hashCode() {
            String str = this.tourNumber;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another SearchTask with an equal tour number; any other type gives
                // false.
                return (obj instanceof SearchTask) && Intrinsics.areEqual(this.tourNumber, ((SearchTask) obj).tourNumber);
            }
            return true;
        }
    }

    public static final class FetchTaskDetailsAndSelect extends TaskLoaderAction {
        public final TaskResponseModel task;

        public FetchTaskDetailsAndSelect(TaskResponseModel taskResponseModel) {
            super(null);
            Intrinsics.checkNotNullParameter(taskResponseModel, "task");
            this.task = taskResponseModel;
        }

        public String toString() {
            // The label reads FetchLoaderTaskDetailsAndSelectTask, so log text does not show this
            // class's name.
            return UiHelpers.newBuilder("FetchLoaderTaskDetailsAndSelectTask(task=").append(this.task).append(")").toString();
        }

        public int hashCode() {
            TaskResponseModel taskResponseModel = this.task;
            if (taskResponseModel != null) {
                return taskResponseModel.hashCode();
            }
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Tasks are compared with TaskResponseModel's own equals through
                // Intrinsics.areEqual, so equality goes only as deep as that class defines.
                return (obj instanceof FetchTaskDetailsAndSelect) && Intrinsics.areEqual(this.task, ((FetchTaskDetailsAndSelect) obj).task);
            }
            return true;
        }
    }

    public static final class VehicleMetadataLoadRequest extends TaskLoaderAction {
        /**
         * Shared instance; compare against it, since this class keeps Object's equals.
         */
        public static final VehicleMetadataLoadRequest INSTANCE = new VehicleMetadataLoadRequest();

        public VehicleMetadataLoadRequest() {
            super(null);
        }
    }

    public static final class RenderRequest extends TaskLoaderAction {
        /**
         * Same shared-instance pattern as VehicleMetadataLoadRequest.
         */
        public static final RenderRequest INSTANCE = new RenderRequest();

        public RenderRequest() {
            super(null);
        }
    }
}
