package app.ads.listeners;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.AppClass;

/**
 * Initialization callback that ignores the status. The constructor argument is not kept.
 */
public class NoOpInitListener implements c.c.b.b.a.f.c_2 {

    public NoOpInitListener(AppClass appClass) {
    }

    @Override
    public void a(c.c.b.b.a.f.b_2 initializationStatus) {
    }
}
