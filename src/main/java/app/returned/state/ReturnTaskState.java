/*
 * A fixed set of state values under one abstract base. Only ReturnTaskDetailsSuccess carries data,
 * a TaskResponseModel, and it compares by value. The other nine states have no fields and each
 * exposes a shared INSTANCE, so code holding a ReturnTaskState can tell states apart by subclass
 * alone.
 */
package app.returned.state;

import app.model.response.TaskResponseModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReturnTaskState {

    // The subclasses call this one with a null marker
    public ReturnTaskState(DefaultConstructorMarker marker) {}

    public ReturnTaskState() {}

    public static final class ReturnTaskDetailsSuccess extends ReturnTaskState {
        /**
         * May be null; equals and hashCode both handle a null model.
         */
        public final TaskResponseModel taskResponseModel;

        public ReturnTaskDetailsSuccess(TaskResponseModel taskResponseModel) {
            super(null);
            this.taskResponseModel = taskResponseModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReturnTaskDetailsSuccess)) return false;
            ReturnTaskDetailsSuccess that = (ReturnTaskDetailsSuccess) o;
            // Intrinsics.areEqual is a null-safe equals. Two separate successes with equal models
            // are equal, and so are two whose models are both null.
            return Intrinsics.areEqual(taskResponseModel, that.taskResponseModel);
        }

        @Override
        public int hashCode() {
            // A null model hashes to 0, which keeps the hash consistent with equals treating two
            // null models as equal.
            return taskResponseModel != null ? taskResponseModel.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SearchReturnTaskDetailsSuccess(taskResponseModel=" + taskResponseModel + ")";
        }
    }

    public static final class ErrorState extends ReturnTaskState {
        /**
         * ErrorState and the other field-less states below keep Object identity equality, so a
         * freshly built ErrorState() is not equal to INSTANCE. Comparing against INSTANCE only
         * matches values taken from INSTANCE.
         */
        public static final ErrorState INSTANCE = new ErrorState();

        public ErrorState() {
            super(null);
        }
    }

    public static final class EmptyState extends ReturnTaskState {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class NotFoundState extends ReturnTaskState {
        public static final NotFoundState INSTANCE = new NotFoundState();

        public NotFoundState() {
            super(null);
        }
    }

    public static final class ExpiredState extends ReturnTaskState {
        public static final ExpiredState INSTANCE = new ExpiredState();

        public ExpiredState() {
            super(null);
        }
    }

    public static final class OfflineState extends ReturnTaskState {
        public static final OfflineState INSTANCE = new OfflineState();

        public OfflineState() {
            super(null);
        }
    }

    public static final class LoadingState extends ReturnTaskState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class RefreshingState extends ReturnTaskState {
        public static final RefreshingState INSTANCE = new RefreshingState();

        public RefreshingState() {
            super(null);
        }
    }

    public static final class IdleState extends ReturnTaskState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super(null);
        }
    }
    public static final class CancelledState extends ReturnTaskState {
        public static final CancelledState INSTANCE = new CancelledState();

        public CancelledState() {
            super(null);
        }
    }
}
