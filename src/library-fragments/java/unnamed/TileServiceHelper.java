/*
 * Static wrapper around TileService.startActivityAndCollapse with a PendingIntent, marked
 * @DoNotInline so the call stays in its own method.
 */
package unnamed;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import androidx.annotation.DoNotInline;

public abstract class TileServiceHelper {
    @DoNotInline
    public static void startActivityAndCollapse(TileService tileService, PendingIntent pendingIntent) {
        tileService.startActivityAndCollapse(pendingIntent);
    }
}
