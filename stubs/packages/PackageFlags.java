package packages;

import android.content.pm.PackageManager;

/** Stand-in for the PackageInfoFlags helper: no flags. */
public final class PackageFlags {
    private PackageFlags() {
    }

    public static PackageManager.PackageInfoFlags none() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
