/*
 * Writes a package's name, its version code and, behind a flag, its version name into a Bundle.
 * getSignal passes this object to DatabaseHolder.immediateFuture, and apply fills the Bundle it is
 * given.
 */
package app.telemetry;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import app.util.DatabaseHolder;

public final class PackageInfoBundle
  implements SignalSource<Signal<Bundle>>, Signal
{
  public final ApplicationInfo applicationInfo;
  public final PackageInfo packageInfo;
  
  public PackageInfoBundle(ApplicationInfo applicationInfo, PackageInfo packageInfo)
  {
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
  }
  
  @Override
  public final SignalFuture<Signal<Bundle>> getSignal()
  {
    return DatabaseHolder.immediateFuture(this);
  }
  
  @Override
  public final void apply(Object value)
  {
    Bundle bundle = (Bundle) value;
    String packageName = applicationInfo.packageName;
    String versionName = null;
    Integer versionCode;
    // A null packageInfo leaves versionCode null, which skips the "vc" entry; applicationInfo is
    // read without a check, so a null one throws.
    if (packageInfo == null) {
      versionCode = null;
    } else {
      versionCode = packageInfo.versionCode;
    }
    bundle.putString("pn", packageName);
    if (versionCode != null) {
      bundle.putInt("vc", versionCode);
    }
    Flag<Boolean> flag = Flags.includeVersionName;
    // "vnm" is written only when the flag reads true and packageInfo supplies a non-null name;
    // "pn" is written every time.
    if (Environment.instance.flagReader.get(flag).booleanValue())
    {
      if (packageInfo != null) {
        versionName = packageInfo.versionName;
      }
      if (versionName != null) {
        bundle.putString("vnm", versionName);
      }
    }
  }
}
