/*
 * Defines the set of actions the return-task flow can act on. Two actions carry data: selecting a
 * fetched task, and searching by tour number. Two carry nothing: NoneAction and IdleAction. The
 * data-carrying actions compare by value, so two actions with equal payloads are equal and hash
 * alike. The two empty actions have no equals override, so they compare by identity, and each
 * offers a shared INSTANCE to compare against.
 */
package app.core.warehouse.operations.superapp.returns.action;

import app.model.response.TaskResponseModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReturnTaskAction {

    /**
     * Carries the task whose details are fetched and then selected; the constructor guarantees the
     * task is non-null.
     */
    public static final class FetchAndSelectTaskAction extends ReturnTaskAction {
        public final TaskResponseModel task;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another FetchAndSelectTaskAction whose task matches under
                // Intrinsics.areEqual, which defers to the task's own equals.
                return (obj instanceof FetchAndSelectTaskAction) && Intrinsics.areEqual(this.task, ((FetchAndSelectTaskAction) obj).task);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing delegates to the task, so it agrees with equals.
            TaskResponseModel taskResponseModel = this.task;
            if (taskResponseModel != null) {
                return taskResponseModel.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The printed label is FetchReturnTaskDetailsAndSelectTask rather than the class name,
            // so log searches must use that text.
            StringBuilder sb = new StringBuilder("FetchReturnTaskDetailsAndSelectTask(task=");
            sb.append(this.task);
            sb.append(")");
            return sb.toString();
        }

        public FetchAndSelectTaskAction(TaskResponseModel taskResponseModel) {
            super(null);
            // A null task is rejected with an exception naming the parameter task, before the
            // field is assigned.
            Intrinsics.checkNotNullParameter(taskResponseModel, "task");
            this.task = taskResponseModel;
        }
    }

    /**
     * Requests a search by tour number; equality and hashing follow the string value, so two
     * searches for "T1" are equal.
     */
    public static final class SearchTaskAction extends ReturnTaskAction {
        public final String tourNumber;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SearchTaskAction) && Intrinsics.areEqual(this.tourNumber, ((SearchTaskAction) obj).tourNumber);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.tourNumber;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Printed as SearchReturnTask(tourNumber=...), not under the class name.
            return new StringBuilder("SearchReturnTask(tourNumber=").append(this.tourNumber).append(")").toString();
        }

        public SearchTaskAction(String tourNumber) {
            super(null);
            Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
            this.tourNumber = tourNumber;
        }
    }

    /**
     * No equals override, so comparisons are by identity; use INSTANCE so that every NoneAction
     * check sees the same object.
     */
    public static final class NoneAction extends ReturnTaskAction {
        public static final NoneAction INSTANCE = new NoneAction();

        public NoneAction() {
            super(null);
        }
    }

    /**
     * Like NoneAction, compared by identity, so use INSTANCE for checks.
     */
    public static final class IdleAction extends ReturnTaskAction {
        public static final IdleAction INSTANCE = new IdleAction();

        public IdleAction() {
            super(null);
        }
    }

    public ReturnTaskAction() {
    }

    /**
     * The marker argument is ignored; each subclass passes null here and ends up in the
     * no-argument constructor.
     */
    public ReturnTaskAction(DefaultConstructorMarker marker) {
        this();
    }
}
