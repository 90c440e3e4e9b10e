// Stand-in: androidx.profileinstaller's ProfileInstallerInitializer, the startup component whose
// delayed install steps the app runs as TrashCleanupTask kinds 0 to 2.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
