/*
 * Packs one of four deferred jobs into a single Callable, chosen by the integer operation code
 * given at construction. target, argument and params are cast to different types for each code, so
 * a caller must pass the combination that matches its code. Code 0 reloads a cache entry and waits
 * for it, code 1 turns a database query Task into a paging page, and code 2 submits wrapped work
 * to an executor. Any other code invokes a method through reflection.
 */
package unnamed;

import androidx.paging.PagingSource;

import com.firebase.ui.database.paging.DatabasePagingSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.SimpleTimeLimiter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(); every value other than 0, 1 and 2 falls to reflective
     * invocation.
     */
    public final int operation;
    public final Object target;
    public final Object argument;
    public final Object params;

    public CallableTask(Object target, Object argument, Object params, int operation) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
        this.params = params;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (operation) {
            case 0:
                // Blocks the calling thread on the future from reload until the new value is
                // ready, so a failed reload surfaces here as that future's exception.
                return ((CacheLoader) target).reload(argument, params).get();
            case 1:
                Task task = (Task) argument;
                PagingSource.LoadParams loadParams = (PagingSource.LoadParams) params;
                DatabasePagingSource databasePagingSource = (DatabasePagingSource) target;
                try {
                    // Tasks.await blocks until the task finishes and wraps a task failure in
                    // ExecutionException, which the catch below unwraps.
                    Tasks.await(task);
                    DataSnapshot dataSnapshot = (DataSnapshot) task.getResult();
                    if (dataSnapshot.exists()) {
                        ArrayList arrayList = new ArrayList();
                        // Example: children k3, k4 and k5 give a page of all three when there is
                        // no key, and a page of k4 and k5 when a key is given.
                        if (loadParams.getKey() == null) {
                            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
                            while (it.hasNext()) {
                                arrayList.add(it.next());
                            }
                        } else {
                            // Loading after a key: the first child is skipped
                            ArrayList list = new ArrayList();
                            Iterator<DataSnapshot> it2 = dataSnapshot.getChildren().iterator();
                            while (it2.hasNext()) {
                                list.add(it2.next());
                            }
                            if (!list.isEmpty()) {
                                list.remove(0);
                            }
                            arrayList.addAll(list);
                        }
                        // The next key is the key of the last child kept, or null when the page is
                        // empty, which tells the Paging library there is nothing further to load.
                        String str = null;
                        if (!arrayList.isEmpty() && !arrayList.isEmpty()) {
                            str = ((DataSnapshot) arrayList.get(arrayList.size() - 1)).getKey();
                        }
                        // The previous key is always null, so pages load only forward;
                        // Integer.MIN_VALUE is the Paging library's marker for an unknown count
                        // before and after.
                        return new PagingSource.LoadResult.Page(arrayList, null, str, Integer.MIN_VALUE, Integer.MIN_VALUE);
                    }
                    // A snapshot that does not exist is reported as a database error exception,
                    // not as an empty page.
                    throw DatabaseError.fromStatus("DATA_NOT_FOUND", "Data not found at given child path!", "No data was returned for the given query: " + databasePagingSource.c.toString()).toException();
                } catch (ExecutionException e) {
                    // Rethrows the task's own failure when it is an Exception, so callers see its
                    // original type; any other Throwable cause is wrapped in a new Exception.
                    Throwable cause = e.getCause();
                    if (!(cause instanceof Exception)) {
                        throw new Exception(e);
                    }
                    throw ((Exception) cause);
                }
            case 2:
                ExecutorWrapper executorWrapper = (ExecutorWrapper) target;
                // Returns the Future from submit, not the work's result; the callable and handler
                // are wrapped under code 12 before submission.
                return executorWrapper.executor.submit(new CallableFutureTask(12, (Callable) argument, (ResultHandler2) params));
            default:
                Method method = (Method) target;
                Object obj = argument;
                Object[] objArr = (Object[]) params;
                try {
                    return method.invoke(obj, objArr);
                } catch (InvocationTargetException e2) {
                    // A failure inside the invoked method arrives wrapped in
                    // InvocationTargetException and is passed to SimpleTimeLimiter.b; if that call
                    // returns, throw null raises a NullPointerException, so this branch never
                    // returns a value.
                    SimpleTimeLimiter.b(e2, false);
                    throw null;
                }
        }
    }
}
