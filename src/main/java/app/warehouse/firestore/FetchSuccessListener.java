/*
 * Success handler for the flags document read: it takes the certificate_transparency field from
 * the snapshot and passes it to the callback as a boolean. A null snapshot, a missing field or a
 * non-Boolean value all give false, so each onSuccess call invokes the callback once with a
 * non-null value.
 */
package app.warehouse.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FetchSuccessListener<TResult> implements OnSuccessListener {
	
	private final Function1<Boolean, Unit> success;
	
	@Override
	public void onSuccess(Object result) {
		DocumentSnapshot snapshot =
				(DocumentSnapshot) result;
		Function1 callback;
		Boolean enabled;
		if (snapshot != null) {
			Object value = snapshot.get("certificate_transparency");
			// A missing or non-boolean field counts as false
			Boolean flag = (Boolean) (value instanceof Boolean ? value : null);
			callback = this.success;
			enabled = flag != null ? flag : false;
		} else {
			callback = this.success;
			enabled = false;
		}
		
		callback.invoke(enabled);
	}
	
	public FetchSuccessListener(@NotNull Function1<? super Boolean, Unit> success) {
		super();
		this.success = (Function1) success;
	}
	
}
