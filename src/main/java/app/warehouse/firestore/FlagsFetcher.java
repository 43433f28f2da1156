/*
 * Reads the Configs/Flags document from Firestore and reports one boolean through the caller's
 * callback. FetchSuccessListener passes the certificate_transparency field, and
 * FetchFailureListener passes false. Both listeners run on the main-thread executor, and
 * fetchFlags returns before either one fires.
 */
package app.warehouse.firestore;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FlagsFetcher {
	
	public FirebaseFirestore firestore;
	
	public final void fetchFlags(@NotNull Function1<? super Boolean, Unit> success) {
		FirebaseFirestore flags =
				FirebaseFirestore.getInstance();
		// Each call stores the default Firestore instance in the public field before using it.
		this.firestore = flags;
		flags = this.firestore;
		DocumentReference flagsDocument =
				flags.collection("Configs")
				     .document("Flags");
		Task<DocumentSnapshot> task =
				flagsDocument.get();
		FetchSuccessListener fetchSuccessListener =
				new FetchSuccessListener<>(success);
		Executor executor =
				TaskExecutors.MAIN_THREAD;
		task
				.addOnSuccessListener(executor,
				   (OnSuccessListener) fetchSuccessListener)
				.addOnFailureListener(executor, new FetchFailureListener(success));
	}
	
	
}
