package androidx.datastore.core

/**
 * Runs the given migrations against the initializer API.
 */
internal suspend fun RunMigrationsContinuation(migrations: List<DataMigration<Any?>>, initializerApi: InitializerApi<Any?>) {
    // Delegates unchanged; migration order and failure handling are whatever runMigrations
    // applies.
    DataMigrationInitializer.runMigrations(migrations, initializerApi)
}
