/*
 * Renders three screens off screen into PNG files. For each one, draw builds an 800 by 400 scene
 * at density 1 around the given composable lambda. It renders one frame at time 0, encodes it,
 * writes it to disk and prints the path.
 */
package ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.unit.DensityKt;

import app.ui.ScreenLambda;
import app.ui.screens.ComposableSingletons;
import app.ui.screens.SingletonLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.skia.EncodedImageFormat;

import java.io.File;
import java.nio.file.Files;

/**
 * Draws the programme reminder, BasicScreen and StatefulContentScreen headlessly
 * into PNG files, in the directory given as the argument or else target/.
 */
public final class ScreensExample {

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "target");
        // The result is ignored, so an existing directory is fine; a directory that can't be made
        // surfaces as a failure of the first write.
        dir.mkdirs();
        // ButtonStyles and ComposableSingletons wrap ScreenLambda and SingletonLambda.ONE with these keys
        draw(new ComposableLambdaImpl(-1138294323, false, ScreenLambda.INSTANCE), new File(dir, "reminder.png"));
        draw(ComposableSingletons.lambda, new File(dir, "basic-screen.png"));
        draw(new ComposableLambdaImpl(1685575984, false, SingletonLambda.ONE), new File(dir, "stateful-content-screen.png"));
    }

    private static void draw(Function2 content, File file) throws Exception {
        ImageComposeScene scene = new ImageComposeScene(800, 400, DensityKt.Density(1f, 1f), Dispatchers.getUnconfined(), content);
        try {
            Files.write(file.toPath(), scene.render(0L).encodeToData(EncodedImageFormat.PNG, 100, 6).getBytes());
        } finally {
            // This runs in finally, so the scene is closed even when rendering or writing throws.
            scene.close();
        }
        System.out.println(file);
    }
}
