package androidx.datastore.core

/**
 * Applies, in order, every migration that reports it should migrate the current data.
 *
 * @param [migrations] The DataMigrations to run.
 * @param [startingData] The data before any migration is applied.
 * @param [cleanUps] Receives one cleanup action per migration that was applied.
 * @return The data after all applicable migrations have run.
 */
internal suspend fun MigrateAllContinuation(migrations: List<DataMigration<Any?>>, startingData: Any?, cleanUps: MutableList<suspend () -> Unit>): Any? {
    var data = startingData
    migrations.forEach {
        // Each check sees the output of earlier migrations, so list order matters.
        if (it.shouldMigrate(data)) {
            // The cleanup is queued before migrate runs, so a migration that throws still leaves
            // its cleanup in the list.
            cleanUps.add { CleanUpContinuation(it) }
            data = it.migrate(data)
        }
    }
    // With an empty list or no applicable migration, startingData is returned as is.
    return data
}
