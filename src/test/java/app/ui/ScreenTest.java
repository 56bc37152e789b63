/*
 * Draws the app's screens under a desktop Compose test rule and checks their text. draw sets a
 * composable lambda as the content, and shows asserts that each text is present as a node. The
 * last test calls the drawing lambdas directly with a recording Composer to check that they skip.
 */
package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.compose.ui.test.junit4.v2.ComposeTestRule_desktopKt;

import app.ui.screens.ComposableSingletons;
import app.ui.screens.ScreenContent;
import app.ui.screens.ScreenContentWithState;
import app.ui.screens.SingletonLambda;

import config.Entry;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Rule;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ScreenTest {

    @Rule
    public final ComposeContentTestRule rule = ComposeTestRule_desktopKt.createComposeRule(EmptyCoroutineContext.INSTANCE);

    private void draw(Function2 content) {
        rule.setContent(content);
    }

    private void shows(String... texts) {
        for (String text : texts) {
            // The three false flags ask for whole-text, case-sensitive matching in the merged
            // tree; the null is the failure message.
            FindersKt.onNodeWithText(rule, text, false, false, false).assertExists(null);
        }
    }

    private static String entryNumberAndList() {
        // The ChannelList text, as BasicScreen's third line prints it through toString.
        return new ConfigSupplier(17).invoke().toString();
    }

    @Test
    public void reminderShowsTheSampleChannelProgrammeAndBothButtons() {
        // as ButtonStyles wraps ScreenLambda
        draw(new ComposableLambdaImpl(-1138294323, false, ScreenLambda.INSTANCE));
        // The sample channel's name and tenfold title, matching ConfigSupplier id 0, and both
        // button labels must be drawn.
        shows("测试频道", "测试节目".repeat(10), "立即前往", "忽略");
    }

    @Test
    public void composableSingletonsLambdaDrawsBasicScreen() {
        draw(ComposableSingletons.lambda);
        // These are the three lines BasicScreen draws from ConfigSupplier ids 15, 16 and 17.
        shows(Entry.INSTANCE.toString(), "1", entryNumberAndList());
    }

    @Test
    public void singletonLambdaOneDrawsStatefulContentScreen() {
        draw(new ComposableLambdaImpl(1685575984, false, SingletonLambda.ONE));
        // The stateful screen shows the same three lines.
        shows(Entry.INSTANCE.toString(), "1", entryNumberAndList());
    }

    @Test
    public void restartLambdasRedrawTheirScreenWithWhatTheyCaptured() {
        Function0 none = () -> null;
        ScreenContent content = new ScreenContent(null, () -> "content 1", none, none, none, none, none, none, none, none, none, none, none, none, () -> "content 14", 0, 0);
        // as SingletonLambda.ONE calls StatefulContentScreen: nulls where the defaults stand in
        ScreenContentWithState withState = new ScreenContentWithState(null, () -> "state 1", null, () -> "state 3", null, () -> "state 5", null, null, null, null, null, null, null, null, null, null, 199728, 0, 65493);
        // Both screens are drawn in one content, so their lines share one tree.
        draw((composer, changed) -> {
            content.invoke(composer, changed);
            withState.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        // Only providers that return text draw lines; the none providers add nothing.
        shows("content 1", "content 14", "state 1", "state 3", "state 5");
    }

    @Test
    public void drawingLambdasSkipWhenTheirFlagsAllowAndTheComposerCanSkip() {
        List<String> calls = new ArrayList<>();
        Composer composer = (Composer) Proxy.newProxyInstance(Composer.class.getClassLoader(), new Class<?>[]{Composer.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            // Every call is recorded, and a null return would fail any method with a primitive
            // result. The exact list below therefore shows that each lambda asks getSkipping and
            // then skips.
            return method.getName().equals("getSkipping") ? Boolean.TRUE : null;
        });
        RowScope row = (RowScope) Proxy.newProxyInstance(RowScope.class.getClassLoader(), new Class<?>[]{RowScope.class}, (proxy, method, args) -> null);
        // Two-argument lambdas get changed 2 and the row lambdas 16, values under which they may
        // skip.
        ScreenLambda.INSTANCE.invoke(composer, 2);
        SingletonLambda.ZERO.invoke(composer, 2);
        SingletonLambda.ONE.invoke(composer, 2);
        ButtonLambda.IMMEDIATE.invoke(row, composer, 16);
        ButtonLambda.IGNORE.invoke(row, composer, 16);
        List<String> skipped = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            skipped.add("getSkipping");
            skipped.add("skipToGroupEnd");
        }
        // Five lambdas, each with exactly one getSkipping and one skipToGroupEnd, in call order.
        assertEquals(skipped, calls);
    }
}
