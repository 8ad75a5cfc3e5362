/*
 * Gathers many small single-method roles in one class and lets the constructor's kind choose a
 * variant wherever a method branches on it. The roles cover entry creation and copying for a
 * strong- or weak-keyed reference map, file operations over java.io.File with okio streams, byte
 * copying and reading, fade and scale math for animations, collection constructors, gRPC provider
 * lookups and fixed-answer policies. Methods that never read kind act the same for every instance.
 */
package unnamed

import android.graphics.RectF

import androidx.core.text.TextDirectionHeuristicCompat
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.paging.multicast.ChannelManager

import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.database.core.persistence.CachePolicy
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.gson.internal.ObjectConstructor

import io.grpc.LoadBalancerProvider
import io.grpc.ManagedChannelProvider
import io.grpc.ServiceProviders.PriorityAccessor
import io.grpc.internal.ReadableBuffer
import io.reactivex.functions.Predicate

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap

import okhttp3.internal.io.FileSystem

import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

class StaticFactory(val kind: Int) : ItemBuffer, EntryHelper, DirectionAlgorithm, Lifecycle, ReadOperation,
    CachePolicy, ByteCopier, ObjectConstructor<Any>, Continuation<Any?, Any?>, ItemSource, FadeEvaluator,
    FadeOutEvaluator, FileSystem, ScaleEvaluator, StrengthProvider, Predicate<Any>, HeartBeatConsumer,
    PriorityAccessor<Any>, ConstantProvider, ContainerFactory {

    /**
     * Kinds 2 and 3 match no branch below, so WEAK_KEYS and DEFAULT take every else branch and
     * behave alike; only STRONG_KEYS reaches the kind 1 branches.
     */
    companion object {
        @JvmField
        val STRONG_KEYS = StaticFactory(1)

        @JvmField
        val WEAK_KEYS = StaticFactory(2)

        @JvmField
        val DEFAULT = StaticFactory(3)
    }

    override fun attach(segment: EntrySegment, entry: ChainEntry, value: Any) {}

    /**
     * Deletes depth-first, emptying each subdirectory before deleting it; it throws if dir cannot
     * be listed or if any delete fails, and stops at that point.
     */
    override fun deleteContents(dir: File) {
        val files = dir.listFiles() ?: throw IOException("not a readable directory: $dir")
        for (file in files) {
            if (file.isDirectory) {
                deleteContents(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
    }

    /**
     * Deleting a missing file is not an error; a failed delete throws only if the file still
     * exists.
     */
    override fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    override fun exists(file: File): Boolean {
        return file.exists()
    }

    /**
     * Clears the target first so that an existing file is replaced; if that delete throws, no
     * rename is tried.
     */
    override fun rename(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    override fun size(file: File): Long {
        return file.length()
    }

    /**
     * On FileNotFoundException, creates the parent directories and retries once; a second failure
     * propagates.
     */
    override fun sink(file: File): Sink {
        try {
            return file.sink()
        } catch (_: FileNotFoundException) {
            file.parentFile.mkdirs()
            return file.sink()
        }
    }

    /**
     * Kind 16 keeps the first value at 255 and moves the second from 0 to 255 over the window.
     * Other kinds split the window at a point found with 0.35, fading the first value from 255 to
     * 0 before that point and the second from 0 to 255 after it.
     */
    override fun createPalette(progress: Float, startFraction: Float, endFraction: Float): FloatResult {
        return when (this.kind) {
            16 -> {
                val alpha = ColorMath.lerpInt(startFraction, 0, 255, endFraction, progress)
                FloatResult(255, alpha, true)
            }
            else -> {
                val midFraction = StringHelper.lerp(endFraction, startFraction, 0.35f, startFraction)
                val startAlpha = ColorMath.lerpInt(startFraction, 255, 0, midFraction, progress)
                val endAlpha = ColorMath.lerpInt(midFraction, 0, 255, endFraction, progress)
                FloatResult(startAlpha, endAlpha, false)
            }
        }
    }

    override fun emptyList(): Collection<Any?> {
        return Collections.emptyList<Any?>()
    }

    override fun add(item: ChannelManager.Message.Dispatch.Value<Any?>) {}

    /**
     * Always yields null; only kinds other than 13 look at the task, and they log a failure
     * together with its exception.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
            13 -> null
            else -> {
                if (task.isSuccessful) {
                    null
                } else {
                    Logger.getLogger().e("Error fetching settings.", task.exception)
                    null
                }
            }
        }
    }

    /**
     * Moves the bottom edge up by fraction of the height difference: heights 100 and 60 with
     * fraction 0.5 move it up by 20.
     */
    override fun adjustBottom(rect: RectF, fraction: Float, scale: Scale) {
        val abs = Math.abs(scale.endHeight - scale.startHeight)
        rect.bottom -= abs * fraction
    }

    // 0 as soon as a right-to-left character is found, 1 if a left-to-right one was seen, else 2
    override fun estimateDirection(chars: CharSequence, start: Int, count: Int): Int {
        // A count of 0 returns 2 without reading anything. For "12 ab", the digits and the space
        // are neutral and the letters set hasLtr, which gives 1.
        val end = start + count
        var hasLtr = false
        var index = start
        while (index < end) {
            val cv = Character.getDirectionality(chars[index])
            val compat: TextDirectionHeuristicCompat = TextDirectionHeuristicsCompat.LTR
            val state = when (cv) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0
                else -> 2
            }
            if (state == 0) return 0
            if (state == 1) hasLtr = true
            index++
        }
        return if (hasLtr) 1 else 2
    }

    /**
     * This policy never checks the cache size, never prunes, keeps any number of queries and
     * prunes none of them at once.
     */
    override fun shouldCheckCacheSize(size: Long): Boolean {
        return false
    }

    override fun shouldPrune(cacheSize: Long, prunableCount: Long): Boolean {
        return false
    }

    override fun call(): Container {
        return CapacityContainer(16)
    }

    /**
     * Returns a fresh collection on each call: kind 10 gives an insertion-ordered set, kind 11 a
     * sorted concurrent map, and any other kind an insertion-ordered map.
     */
    override fun construct(): Any {
        return when (this.kind) {
            10 -> LinkedHashSet<Any>()
            11 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Both branches give STRONG, so every kind reports strong references here, unlike
     * fallbackStrength.
     */
    override fun getStrength(): ReferenceStrength {
        return when (this.kind) {
            1 -> ReferenceStrength.STRONG
            else -> ReferenceStrength.STRONG
        }
    }

    /**
     * Kind 25 reads from a LoadBalancerProvider and any other kind from a ManagedChannelProvider;
     * a provider of the other type throws ClassCastException. getPriority splits the same way.
     */
    override fun isAvailable(provider: Any): Boolean {
        return when (this.kind) {
            25 -> (provider as LoadBalancerProvider).isAvailable
            else -> (provider as ManagedChannelProvider).isAvailable
        }
    }

    /**
     * Starts the listener at once and keeps no reference to it, so removeListener has nothing to
     * undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun isRising(scale: Scale): Boolean {
        return scale.startHeight > scale.endHeight
    }

    /**
     * Only kind 1 builds strong segments; WEAK_KEYS and DEFAULT get weak-key ones.
     */
    override fun createEntry(map: ReferenceMap, initialCapacity: Int): EntrySegment {
        return when (this.kind) {
            1 -> StrongEntrySegment(map, initialCapacity)
            else -> WeakKeyEntrySegment(map, initialCapacity)
        }
    }

    override val fallbackStrength: ReferenceStrength
        get() {
            return when (this.kind) {
                1 -> ReferenceStrength.STRONG
                else -> ReferenceStrength.WEAK
            }
        }

    override fun getPriority(provider: Any): Int {
        return when (this.kind) {
            25 -> (provider as LoadBalancerProvider).priority
            else -> (provider as ManagedChannelProvider).priority()
        }
    }

    override fun getMaxNumberOfQueriesToKeep(): Long {
        return Long.MAX_VALUE
    }

    override fun getPercentOfQueriesToPruneAtOnce(): Float {
        return 0.0f
    }

    override fun test(t: Any): Boolean {
        return false
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Both branches copy length bytes from offset into a new array, but they differ past the end:
     * with 4 bytes, offset 2 and length 4, kind 5 returns [b2, b3, 0, 0] while the other branch
     * throws.
     */
    override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return when (this.kind) {
            5 -> Arrays.copyOfRange(bytes, offset, length + offset)
            else -> {
                val data = ByteArray(length)
                System.arraycopy(bytes, offset, data, 0, length)
                return data
            }
        }
    }

    /**
     * Puts a new entry in front of next, or makes a terminal entry when next is null. Weak-key
     * entries also get the segment's keyQueue, and next must match the kind's entry type or the
     * cast throws.
     */
    override fun createNode(segment: EntrySegment, key: Any, hash: Int, next: ChainEntry?): ChainEntry {
        return when (this.kind) {
            1 -> {
                val strongNext = next as StrongEntry?
                if (strongNext == null) StrongEntry(key, hash) else LinkedStrongEntry(key, hash, strongNext)
            }
            else -> {
                val weakSegment = segment as WeakKeyEntrySegment
                val weakNext = next as WeakKeyEntry?
                if (weakNext == null) WeakKeyEntry(hash, key, weakSegment.keyQueue)
                else LinkedWeakKeyEntry(weakSegment.keyQueue, key, hash, weakNext)
            }
        }
    }

    /**
     * Both sides share one interpolated width, and each height scales by that width over its own
     * width. Widths 100 and 200 with an interpolated width of 150 give scales 1.5 and 0.75, so
     * heights 40 and 80 both become 60.
     */
    override fun createScale(
        progress: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): Scale {
        val width = ColorMath2.lerp(startWidth, endWidth, startFraction, endFraction, progress, true)
        val startScale = width / startWidth
        val endScale = width / endWidth
        return Scale(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale)
    }

    override fun source(file: File): Source {
        return file.source()
    }

    /**
     * The first value goes from 255 to 0 across the window while the second stays at 255.
     */
    override fun createFadeOut(progress: Float, startFraction: Float, endFraction: Float): FloatResult {
        val alpha = ColorMath2.lerpInt(startFraction, 255, 0, endFraction, progress)
        return FloatResult(alpha, 255, false)
    }

    /**
     * Retries once after creating the parent directories, as sink does, but appends to an existing
     * file.
     */
    override fun appendingSink(file: File): Sink {
        try {
            return file.appendingSink()
        } catch (_: FileNotFoundException) {
            file.parentFile.mkdirs()
            return file.appendingSink()
        }
    }

    // Copies an entry onto a new chain; weak-key entries whose key was collected are dropped
    override fun replaceNode(segment: EntrySegment, entry: ChainEntry, newNext: ChainEntry?): ChainEntry? {
        when (this.kind) {
            1 -> {
                val original = entry as StrongEntry
                val next = newNext as StrongEntry?
                val key = original.key
                val hash = original.hash
                return if (next == null) StrongEntry(key, hash) else LinkedStrongEntry(key, hash, next)
            }
            else -> {
                val weakSegment = segment as WeakKeyEntrySegment
                val original = entry as WeakKeyEntry
                val next = newNext as WeakKeyEntry?
                val key = original.get() ?: return null
                val hash = original.hash
                return if (next == null) WeakKeyEntry(hash, key, weakSegment.keyQueue)
                else LinkedWeakKeyEntry(weakSegment.keyQueue, key, hash, next)
            }
        }
    }

    /**
     * Kind 8 ignores the destination and returns one unsigned byte. Otherwise the limit is moved
     * to numBytes past the position so that readBytes fills just that span, and is then restored:
     * position 10, limit 100 and numBytes 5 fill bytes 10 to 14, and the limit goes back to 100.
     */
    override fun readInto(buffer: ReadableBuffer, numBytes: Int, destination: Any?, offset: Int): Int {
        return when (this.kind) {
            8 -> buffer.readUnsignedByte()
            else -> {
                val target = destination as ByteBuffer
                val prevLimit = target.limit()
                target.limit(target.position() + numBytes)
                buffer.readBytes(target)
                target.limit(prevLimit)
                0
            }
        }
    }
}
