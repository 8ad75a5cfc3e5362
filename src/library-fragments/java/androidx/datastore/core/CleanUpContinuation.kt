package androidx.datastore.core

/**
 * Runs the cleanup action of a single migration.
 */
internal suspend fun CleanUpContinuation(migration: DataMigration<Any?>) {
    // Called once per migration that actually migrated, after all migrations have run.
    migration.cleanUp()
}
