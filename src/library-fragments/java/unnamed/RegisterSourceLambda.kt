/*
 * Suspending block that registers the given URI and input event as a source through the manager's
 * measurementManager; scope is not used.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class RegisterSourceLambda(private val `$manager`: MeasurementApiImpl, private val `$registrationUri`: Uri, private val `$inputEvent`: InputEvent) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      `$manager`.measurementManager.registerSource(`$registrationUri`, `$inputEvent`);
   }
}
