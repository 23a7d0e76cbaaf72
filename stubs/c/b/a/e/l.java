// Stands in for Glide under its short name: l.a.b(activity).a(url).a(view) = Glide.with(activity).load(url).into(view).
package c.b.a.e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class l {

    public static final l a = new l(null, null);

    public final RequestManager manager;
    public final RequestBuilder<Drawable> request;

    public l(RequestManager manager, RequestBuilder<Drawable> request) {
        this.manager = manager;
        this.request = request;
    }

    public l b(Activity activity) {
        return new l(Glide.with(activity), null);
    }

    public l a(String url) {
        return new l(manager, manager.load(url));
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
