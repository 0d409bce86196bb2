package com.eltetor.cityservice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eltetor.cityservice.activity.HomePageActy;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start command: the host's part only. Starts the stand-in server, launches SplahActivity
 * with com.eltetor.App as Android would, prints what the home screen shows and writes target/home.png.
 * Surefire leaves it out of the test run; `-Dtest=StartApp` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHarness {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + server.baseUrl());
        HomePageActy home = launch();
        settle(1500);
        View screen = home.getWindow().getDecorView();
        System.out.println("home screen, tab " + ((ViewPager) home.findViewById(R.id.viewpager_home)).getCurrentItem() + ": " + texts(screen));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
