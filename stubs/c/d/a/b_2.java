// Stands in for TedPermission's PermissionListener: a() = granted, a(denied) = denied.
package c.d.a;

import java.util.ArrayList;

public interface b_2 {

    void a();

    void a(ArrayList<String> deniedPermissions);
}
