/*
 * Adapts OutputStream calls to the object in thisRef, chosen by kind: 0 an okio Buffer, 1 a
 * PrimitiveSink, 2 a MessageFramer, 3 a BufferedSinkImpl and 4 a FileOutputStream. Each override
 * branches on kind and casts thisRef, so a kind that doesn't match the held object fails with
 * ClassCastException. The single-array write sends kinds 0, 2 and 3 on to the three-argument
 * write.
 */
package unnamed

import com.google.common.base.Preconditions
import com.google.common.hash.PrimitiveSink
import io.grpc.internal.MessageFramer
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import okio.Buffer

class DelegatingOutputStream : OutputStream {
  // Selects which kind of target thisRef holds
  val kind: Int

  val thisRef: Any

  /* (non-Javadoc)
 * @see java.io.OutputStream#close()
 */
  @Throws(IOException::class)
  override fun close() {
    // Kinds 0 and 4 return at once, so a wrapped FileOutputStream stays open. Kinds 1 and 2 reach
    // OutputStream.close, which does nothing.
    when (this.kind) {
        0 -> return
        3 -> (this.thisRef as BufferedSinkImpl).close()
        4 -> return
        else -> super.close()
    }
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#flush()
   */
  @Throws(IOException::class)
  override fun flush() {
    when (this.kind) {
        0 -> return
        3 -> {
          with (this.thisRef as BufferedSinkImpl) {
            // A flush on a closed sink is skipped without error, whereas a write after close
            // throws.
            if (!closed) {
              flush()
            }

            return
          }
        }

        4 -> {
          (this.thisRef as FileOutputStream).flush()
          return
        }
    }

    super.flush()
  }

  override fun toString(): String {
    when (this.kind) {
        0 -> return (this.thisRef as Buffer).toString() + ".outputStream()"
        1 -> return "Funnels.asOutputStream(" + (this.thisRef as PrimitiveSink) + ")"
        3 -> return (this.thisRef as BufferedSinkImpl).toString() + ".outputStream()"
        else -> return super.toString()
    }
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#write(byte[])
   */
  @Throws(IOException::class)
  override fun write(b: ByteArray) {
    when (this.kind) {
        1 -> {
          (this.thisRef as PrimitiveSink).putBytes(b)
          return
        }

        4 -> {
          (this.thisRef as FileOutputStream).write(b)
          return
        }
    }

    // OutputStream.write(byte[]) calls write(b, 0, b.size), so these kinds end up in the
    // three-argument override below.
    super.write(b)
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#write(byte[], int, int)
   */
  @Throws(IOException::class)
  override fun write(b: ByteArray, off: Int, len: Int) {
    // Unlike close and flush, any kind outside 0 to 3 is treated as a FileOutputStream here.
    when (this.kind) {
        0 -> {
          (this.thisRef as Buffer).write(b, off, len)
          return
        }

        1 -> {
          (this.thisRef as PrimitiveSink).putBytes(b, off, len)
          return
        }

        2 -> {
          (this.thisRef as MessageFramer).writeRaw(b, off, len)
          return
        }

        3 -> {
          val sink = this.thisRef as BufferedSinkImpl
          // The check comes before sink.buffer is touched, so a write after close throws instead
          // of growing the buffer.
          if (sink.closed) {
            throw IOException("closed")
          }

          sink.buffer.write(b, off, len)
          sink.emitCompleteSegments()
          return
        }

        else -> {
          (this.thisRef as FileOutputStream).write(b, off, len)
          return
        }
    }
  }

  @Throws(IOException::class)
  override fun write(b: Int) {
    // Only the low 8 bits of b are written: 0x1FF becomes the byte 0xFF.
    when (this.kind) {
        0 -> {
          (this.thisRef as Buffer).writeByte(b.toByte().toInt())
          return
        }

        1 -> {
          (this.thisRef as PrimitiveSink).putByte(b.toByte())
          return
        }

        2 -> {
          // MessageFramer is only reached through writeRaw, so the single byte is wrapped in a
          // one-element array and passed to the three-argument write.
          write(byteArrayOf(b.toByte()), 0, 1)
          return
        }

        3 -> {
          val sink = this.thisRef as BufferedSinkImpl
          if (sink.closed) {
            throw IOException("closed")
          }

          sink.buffer.writeByte(b.toByte().toInt())
          sink.emitCompleteSegments()
          return
        }

        else -> {
          (this.thisRef as FileOutputStream).write(b)
          return
        }
    }
  }

  /**
   * Takes kind and thisRef as given; nothing checks that the kind matches the type of thisRef.
   */
  constructor(thisRef: Any, kind: Int) {
    this.kind = kind
    this.thisRef = thisRef
  }

  constructor(sink: PrimitiveSink) {
    this.kind = 1
    this.thisRef = Preconditions.checkNotNull(sink)
  }

  constructor(fileOutputStream: FileOutputStream) {
    this.kind = 4
    this.thisRef = fileOutputStream
  }
}
