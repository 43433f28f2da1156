/*
 * Failure handler for a Firestore read that ignores the exception and passes false to the
 * callback, so a failed fetch reads as the flag being off.
 */
package app.warehouse.firestore;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FetchFailureListener implements OnFailureListener {
	
	private final Function1<Boolean, Unit> success;
	
	@Override
	public final void onFailure(@NotNull Exception it) {
		this.success.invoke(false);
	}
	
	public FetchFailureListener(@NotNull Function1<? super Boolean, Unit> success) {
		super();
		this.success = (Function1) success;
	}
	
}
