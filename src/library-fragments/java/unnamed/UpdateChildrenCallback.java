/*
 * Completion callback for an updateChildren request. It converts the server's two result strings
 * into a DatabaseError, then passes that error, together with the path and write id captured at
 * construction, through Repo's d and e steps before calling f with the listener.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.connection.RequestResultCallback;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public final class UpdateChildrenCallback implements RequestResultCallback {
    public final Repo repo;
    public final Path path;
    public final long writeId;
    public final DatabaseReference.CompletionListener listener;

    public UpdateChildrenCallback(Repo repo, Path path, long j, DatabaseReference.CompletionListener completionListener) {
        this.repo = repo;
        this.path = path;
        this.writeId = j;
        this.listener = completionListener;
    }

    @Override // com.google.firebase.database.connection.RequestResultCallback
    public final void onRequestResult(String str, String str2) {
        DatabaseError error = Repo.c(str, str2);
        Repo repo = this.repo;
        Path path = this.path;
        // The operation name is passed along with the path and error.
        Repo.d(repo, "updateChildren", path, error);
        // Uses the write id captured when the request was issued, so this result is tied to that
        // write.
        Repo.e(repo, this.writeId, path, error);
        repo.f(this.listener, error, path);
    }
}
