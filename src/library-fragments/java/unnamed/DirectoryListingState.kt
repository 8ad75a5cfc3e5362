/*
 * Yields the entries of one directory for a file-tree walk, listing the directory lazily on the
 * first call and reporting to the walk's onEnter, onFail and onLeave hooks.
 */
package unnamed

import java.io.File

import kotlin.io.AccessDeniedException

class DirectoryListingState(val walk: FileTreeTraversal, rootDir: File) : FileTreeWalkBase(rootDir) {

    var rootVisited = false

    var fileList: Array<File>? = null

    var fileIndex = 0

    var failed = false

    // Returns the directory's children first and the directory itself last
    override fun nextFile(): File? {
        val failed = this.failed
        val walk = this.walk
        val root = this.root
        if (!failed && this.fileList == null) {
            val onEnter = walk.options.onEnter
            // When onEnter rejects the directory, nothing is listed and this call returns neither
            // the directory nor its children.
            if (onEnter != null && !onEnter(root))
                return null
            this.fileList = root.listFiles()
            if (this.fileList == null) {
                walk.options.onFail?.invoke(root, AccessDeniedException(
                    file = root,
                    reason = "Cannot list files in a directory"
                ))
                // A null listing is reported and never retried, but the directory itself is still
                // returned afterwards.
                this.failed = true
            }
        }
        val fileList = this.fileList
        if (fileList != null && fileIndex < fileList.size) {
            return fileList[fileIndex++]
        }
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        walk.options.onLeave?.invoke(root)
        return null
    }
}
