/*
 * Describes one crash report file by its Crashlytics payload, name and content stream.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface CrashReportFile {
    CrashlyticsReport.FilesPayload.File getFile();

    String getName();

    InputStream openStream();
}
