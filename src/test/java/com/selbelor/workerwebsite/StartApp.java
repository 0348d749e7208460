package com.selbelor.workerwebsite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selbelor.workerwebsite.ui.MainActivity;
import com.selbelor.workerwebsite.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a user does (README: "Start the app"): the splash, then the main screen
 * with the home tab loaded from the backend stand-in. Prints the texts it shows and writes a
 * picture of it to target/start-screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        advance(Duration.ofMillis(1800));
        Intent next = nextStarted(splash);
        MainActivity main = start(MainActivity.class, next);
        Wait.until(() -> texts(main).size() > 20);
        advance(Duration.ofSeconds(1));
        System.out.println("The screen shows: " + texts(main));

        View root = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/start-screen.png");
    }
}
