/*
 * Static pass-throughs to RemoteInput that read and write the results source stored on an Intent.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;

import androidx.annotation.DoNotInline;

public abstract class RemoteInputResults {
    @DoNotInline
    public static int getResultsSource(Intent intent) {
        return RemoteInput.getResultsSource(intent);
    }

    @DoNotInline
    public static void setResultsSource(Intent intent, int i) {
        RemoteInput.setResultsSource(intent, i);
    }
}
