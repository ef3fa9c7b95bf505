package com.ixrirel.qbag;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Draws what the screen shows (the activity's window and every window over it) into a PNG. */
public final class Screens {
    private Screens() {
    }

    public static File save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        decor.draw(canvas);
        // Then the windows over it (dialogs, popups), in the order they were added.
        for (int i = 0; i < views.size(); i++) {
            View root = views.get(i);
            WindowManager.LayoutParams lp = params.get(i);
            if (lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    || root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                continue;
            }
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            int horizontal = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int x = horizontal == Gravity.LEFT ? 0 : horizontal == Gravity.RIGHT
                    ? bitmap.getWidth() - root.getWidth() : (bitmap.getWidth() - root.getWidth()) / 2;
            int y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM
                    ? bitmap.getHeight() - root.getHeight() : (bitmap.getHeight() - root.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}
