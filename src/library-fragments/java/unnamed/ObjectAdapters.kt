/*
 * One class implements many small interfaces, and the constructor's kind picks a branch in the
 * methods that test it. The map methods newSegment, newEntry, copy, setValue and keyStrength form
 * a set: kind 2 uses strong-key segments and entries, every other kind weak-key ones, and each
 * method casts its arguments to match. With kind 0, loadFinalizer uses the companion's
 * finalizerClassUrl to load Finalizer in a separate class loader. Many other methods return a
 * constant or do nothing whatever the kind.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.util.SparseIntArray
import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy.BoundsAdapter
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.base.FinalizableReferenceQueue
import com.google.common.base.internal.Finalizer
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import io.grpc.NameResolverProvider
import io.grpc.ServiceProviders.PriorityAccessor
import io.grpc.internal.CallTracer
import io.grpc.internal.ReadableBuffer
import io.grpc.internal.TimeProvider
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Predicate
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import java.net.URLClassLoader
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

open class ObjectAdapters(val kind: Int) : LogStore, WindowInfoTrackerDecorator, EntryHelper, TextDirectionAlgorithm, Authenticator, BufferReadOperation, CallTracer.Factory, ByteRangeCopier, ObjectConstructor<Any>, SuccessContinuation<Void?, Boolean>, RequestManagerTreeNode, BoundsAdapter<Any?>, FadeEvaluator, PlatformFadeEvaluator, AdapterStrategy, FitEvaluator, Predicate<Any?>, FinalizerLoaderStrategy,
    PriorityAccessor<Any?>, BiPredicate<Any?, Any?>, StoreFactory {
   /**
    * Both branches return a new array holding bytes[offset] up to bytes[offset + length - 1];
    * offset 2 with length 3 copies indices 2, 3 and 4. Past the end they differ: arraycopy throws
    * IndexOutOfBoundsException, while copyOfRange (kind 6) pads with zeros.
    */
   override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
      return if (kind != 6) {
         val copy: ByteArray = ByteArray(length);
         System.arraycopy(bytes, offset, copy, 0, length);
         copy;
      } else {
         Arrays.copyOfRange(bytes, offset, length + offset);
      };
   }

   public override fun authenticate(route: Route?, response: Response): Request? {
      return null;
   }

   public override fun closeLog() {
   }

   @Throws(IOException::class)
   public override fun read(buffer: ReadableBuffer, count: Int, target: Any?, padding: Int): Int {
      val result: Int;
      if (kind != 9) {
         buffer.readBytes(target as OutputStream, count);
         result = 0;
      } else {
         buffer.skipBytes(count);
         result = 0;
      }

      return result;
   }

   public override fun call(): Store {
      return ArrayStore(16);
   }

   /**
    * Returns a new empty container on every call: an ArrayDeque for kind 11, a ConcurrentHashMap
    * for kind 12 and a LinkedTreeMap for any other kind.
    */
   public override fun construct(): Any {
      val instance: Any;
      if (kind != 11) {
         if (kind != 12) {
            instance = LinkedTreeMap<Any, Any>();
         } else {
            instance = ConcurrentHashMap<Any, Any>();
         }
      } else {
         instance = ArrayDeque<Any>();
      }

      return instance;
   }

   public override fun create(): CallStatsTracer {
      return CallStatsTracer(TimeProvider.SYSTEM_TIME_PROVIDER);
   }

   /**
    * Moves both sides of rect inwards by half the width change times ratio. Widths 100 and 60 with
    * ratio 0.5 move left and right by 10 each, narrowing the rect by 20.
    */
   public override fun applyMask(rect: RectF, ratio: Float, bounds: FitResult) {
      val widthDiff: Float = Math.abs(bounds.endWidth - bounds.startWidth) / 2.0F * ratio;
      rect.left += widthDiff;
      rect.right -= widthDiff;
   }

   public override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker {
      return tracker;
   }

   /**
    * Both branches give STRONG, so values are held strongly for every kind; only keyStrength
    * depends on kind.
    */
   public override fun valueStrength(): ReferenceStrength {
      val strength: ReferenceStrength;
      if (kind != 2) {
         strength = ReferenceStrength.STRONG;
      } else {
         strength = ReferenceStrength.STRONG;
      }

      return strength;
   }

   /**
    * True only when the start is strictly wider than the end; equal widths give false.
    */
   public override fun shouldMaskStart(result: FitResult): Boolean {
      return if (result.startWidth > result.endWidth) true else false;
   }

   public override fun loadFinalizer(): Class<*>? {
      when (kind) {
         0 -> {
            var finalizer: Class<*>? = null;
            try {
               val url: URL = finalizerClassUrl();
               // With a null parent, only the bootstrap loader is asked before the URL, so this
               // Finalizer is loaded apart from the current class loader.
               finalizer = URLClassLoader(arrayOf(url), null)
                  .loadClass("com.google.common.base.internal.Finalizer");
            } catch (e: Exception) {
               // Any failure, from a missing resource to a load error, is logged here and null is
               // returned.
               FinalizableReferenceQueue.logger.log(Level.WARNING,
                  "Could not load Finalizer in its own class loader. Loading Finalizer in the current class loader instead. As a result, you will not be able to garbage collect this class loader. To support reclaiming this class loader, either resolve the underlying issue, or move Guava to your system class path.",
                  e);
            }
            return finalizer;
         }
         else -> {
            // Other kinds return the Finalizer class that this class's loader can already see; a
            // ClassNotFoundException becomes an AssertionError.
            try {
               // Reading the field initializes the Finalizer class
               val finalizerLogger: Logger = Finalizer.logger;
               return Finalizer::class.java;
            } catch (e: ClassNotFoundException) {
               throw AssertionError(e);
            }
         }
      }
   }

   public override fun getDescendants(): Set<RequestManager> {
      val descendants: Set<RequestManager> = Collections.emptySet();
      return descendants;
   }

   /**
    * Throws ClassCastException if o is not a NameResolverProvider; isAvailable casts the same way.
    */
   public override fun getPriority(o: Any?): Int {
      return (o as NameResolverProvider).priority();
   }

   // Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character was found
   public override fun directionality(sequence: CharSequence, start: Int, length: Int): Int {
      val count: Int = start + length;
      var result: Int = 2;

      var i: Int = start;
      // The loop stops at the first strongly directional character, so that character alone
      // decides the result. For "12ab", the digits leave 2 and 'a' sets 1; text with only digits
      // or neutral characters returns 2.
      while (i < count && result == 2) {
         // These are Character directionality values: 0 is left-to-right, 1 and 2 right-to-left,
         // 14 and 15 left-to-right embedding and override, and 16 and 17 right-to-left embedding
         // and override.
         val dir: Byte = Character.getDirectionality(sequence[i]);
         val ltr: TextDirectionHeuristicCompat = TextDirectionHeuristicsCompat.LTR;
         if (dir != 0.toByte()) {
            if (dir != 1.toByte() && dir != 2.toByte()) {
               if (dir != 14.toByte() && dir != 15.toByte()) {
                  if (dir != 16.toByte() && dir != 17.toByte()) {
                     result = 2;
                  } else {
                     result = 0;
                  }
               } else {
                  result = 1;
               }
            } else {
               result = 0;
            }
         } else {
            result = 1;
         }
         ++i;
      }

      return result;
   }

   /**
    * The segment cast only checks its type. The value goes on the entry, which must be a
    * StrongKeyEntry for kind 2 and a WeakKeyEntry otherwise.
    */
   public override fun setValue(segment: MapSegment, entry: MapEntry?, value: Any?) {
      if (kind != 2) {
         val weakSegment: WeakKeySegment = segment as WeakKeySegment;
         (entry as WeakKeyEntry).value = value;
      } else {
         val strongSegment: StrongKeySegment = segment as StrongKeySegment;
         (entry as StrongKeyEntry).value = value;
      }
   }

   public override fun isAvailable(o: Any?): Boolean {
      return (o as NameResolverProvider).isAvailable();
   }

   public override fun logAsString(): String? {
      return null;
   }

   /**
    * A null next gives a plain entry; otherwise the result is a linked entry that holds next.
    * value and index sit in the places where copy passes the key and the hash, and weak entries
    * also get the segment's keyQueue.
    */
   public override fun newEntry(segment: MapSegment, value: Any?, index: Int, next: MapEntry?): MapEntry {
      if (kind != 2) {
         val weakSegment: WeakKeySegment = segment as WeakKeySegment;
         val weakNext: WeakKeyEntry? = next as WeakKeyEntry?;
         val created: WeakKeyEntry;
         if (weakNext == null) {
            created = WeakKeyEntry(index, value, weakSegment.keyQueue);
         } else {
            created = LinkedWeakKeyEntry(weakSegment.keyQueue, value, index, weakNext);
         }

         return created;
      } else {
         val strongSegment: StrongKeySegment = segment as StrongKeySegment;
         val strongNext: StrongKeyEntry? = next as StrongKeyEntry?;
         val created: StrongKeyEntry;
         if (strongNext == null) {
            created = StrongKeyEntry(value, index);
         } else {
            created = LinkedStrongKeyEntry(value, index, strongNext);
         }

         return created;
      }
   }

   /**
    * Kind 2 gives a StrongKeySegment and every other kind a WeakKeySegment, which matches
    * keyStrength and the casts in newEntry, copy and setValue.
    */
   public override fun newSegment(map: InternalMap, index: Int): MapSegment {
      val segment: MapSegment;
      if (kind != 2) {
         segment = WeakKeySegment(map, index);
      } else {
         segment = StrongKeySegment(map, index);
      }

      return segment;
   }

   public override fun logAsBytes(): ByteArray? {
      return null;
   }

   public override fun keyStrength(): ReferenceStrength {
      val strength: ReferenceStrength;
      if (kind != 2) {
         strength = ReferenceStrength.WEAK;
      } else {
         strength = ReferenceStrength.STRONG;
      }

      return strength;
   }

   public override fun deleteLog() {
   }

   /**
    * value must be an AccessibilityNodeInfoCompat; its bounds relative to its parent are written
    * into rect.
    */
   public override fun obtainBounds(value: Any?, rect: Rect) {
      (value as AccessibilityNodeInfoCompat).getBoundsInParent(rect);
   }

   /**
    * Both values come from TransitionMath.lerpInt over the same start and end: fadeOut from the
    * pair 255, 0 and fadeIn from 0, 255.
    */
   public override fun evaluateFade(fraction: Float, start: Float, end: Float): FloatResult {
      val fadeOut: Int = TransitionMath.lerpInt(start, 255, 0, end, fraction);
      val fadeIn: Int = TransitionMath.lerpInt(start, 0, 255, end, fraction);
      return FloatResult(fadeOut, fadeIn, false);
   }

   public override fun evaluatePlatformFade(fraction: Float, start: Float, end: Float): FloatResult {
      // Kind 17 holds the outgoing value at 255, fades only the incoming one and sets the flag to
      // true. Other kinds split the window at middle, which MathOps.interpolate gives with 0.35.
      // fadeOut then runs from start to middle and fadeIn from middle to end, so the two ranges do
      // not overlap.
      when (kind) {
         17 -> {
            val fadeIn: Int = PlatformTransitionMath.lerpInt(start, 0, 255, end, fraction);
            return FloatResult(255, fadeIn, true);
         }
         else -> {
            val middle: Float = MathOps.interpolate(end, start, 0.35F, start);
            val fadeOut: Int = PlatformTransitionMath.lerpInt(start, 255, 0, middle, fraction);
            val fadeIn: Int = PlatformTransitionMath.lerpInt(middle, 0, 255, end, fraction);
            return FloatResult(fadeOut, fadeIn, false);
         }
      }
   }

   /**
    * A weak-key entry whose key is cleared (get() returns null) is not copied, and null is
    * returned. Strong-key entries are always copied. In both cases hash and next are kept, and the
    * value moves to the new entry.
    */
   public override fun copy(segment: MapSegment, entry: MapEntry?, next: MapEntry?): MapEntry? {
      if (kind != 2) {
         val weakSegment: WeakKeySegment = segment as WeakKeySegment;
         val original: WeakKeyEntry = entry as WeakKeyEntry;
         val weakNext: WeakKeyEntry? = next as WeakKeyEntry?;
         val key: Any? = original.get();
         val copied: WeakKeyEntry?;
         if (key == null) {
            copied = null;
         } else {
            val hash: Int = original.hash;
            val created: WeakKeyEntry;
            if (weakNext == null) {
               created = WeakKeyEntry(hash, key, weakSegment.keyQueue);
            } else {
               created = LinkedWeakKeyEntry(weakSegment.keyQueue, key, hash, weakNext);
            }

            created.value = original.value;
            copied = created;
         }

         return copied;
      } else {
         val strongSegment: StrongKeySegment = segment as StrongKeySegment;
         val original: StrongKeyEntry = entry as StrongKeyEntry;
         val strongNext: StrongKeyEntry? = next as StrongKeyEntry?;
         val key: Any? = original.key;
         val hash: Int = original.hash;
         val copied: StrongKeyEntry;
         if (strongNext == null) {
            copied = StrongKeyEntry(key, hash);
         } else {
            copied = LinkedStrongKeyEntry(key, hash, strongNext);
         }

         copied.value = original.value;
         return copied;
      }
   }

   /**
    * The ratios scale width and height to fitted: width 200, height 100 and fitted 150 give 0.75
    * and 1.5. A zero width or height gives an infinite or NaN ratio, not an exception.
    */
   public override fun computeBounds(
      base: Float,
      low: Float,
      high: Float,
      scaleX: Float,
      width: Float,
      scaleY: Float,
      height: Float
   ): FitResult {
      val fitted: Float = TransitionMath.lerpFloat(width, height, low, high, base, true);
      val widthRatio: Float = fitted / width;
      val heightRatio: Float = fitted / height;
      return FitResult(widthRatio, heightRatio, scaleX * widthRatio, fitted, scaleY * heightRatio, fitted);
   }

   public override fun writeLog(time: Long, message: String) {
   }

   /**
    * Objects.equals handles null: two nulls are equal, and a null is not equal to any other value.
    */
   public override fun test(o: Any?, o1: Any?): Boolean {
      return Objects.equals(o, o1);
   }

   /**
    * Ignores its input and returns a completed Task holding true.
    */
   public override fun then(o: Void?): Task<Boolean> {
      return Tasks.forResult(true);
   }

   public open fun addActivity(activity: Activity) {
   }

   public open fun currentMetrics(): Array<SparseIntArray>? {
      return null;
   }

   public open fun removeActivity(activity: Activity): Array<SparseIntArray>? {
      return null;
   }

   public open fun resetMetrics(): Array<SparseIntArray>? {
      return null;
   }

   public open fun stopMetrics(): Array<SparseIntArray>? {
      return null;
   }

   public override fun test(o: Any?): Boolean {
      return true;
   }

   companion object {
      /**
       * Only forward has kind 2, so it alone uses strong keys; cache, reverse and weak all get
       * weak keys and weak-key segments.
       */
      @JvmField
      public val cache: ObjectAdapters = ObjectAdapters(1)
      @JvmField
      public val forward: ObjectAdapters = ObjectAdapters(2)
      @JvmField
      public val reverse: ObjectAdapters = ObjectAdapters(3)
      @JvmField
      public val weak: ObjectAdapters = ObjectAdapters(4)

      // Base URL of the class path entry that contains the Finalizer class
      @JvmStatic
      @Throws(IOException::class)
      public fun finalizerClassUrl(): URL {
         val p: String = "com.google.common.base.internal.Finalizer".replace('.', '/') + ".class";
         val resource: URL = ObjectAdapters::class.java.classLoader.getResource(p)
            ?: throw FileNotFoundException(p);
         val urlString: String = resource.toString();
         // The resource string must end with the class path, so cutting that path off leaves the
         // class path entry's base. A missing resource throws FileNotFoundException, and a string
         // of any other shape throws IOException.
         if (!urlString.endsWith(p)) {
            throw IOException("Unsupported path style: " + urlString);
         }

         val basePath: String = urlString.substring(0, urlString.length - p.length);
         return URL(resource, basePath);
      }
   }
}
