/*
 * Draws the app's text screens with Compose. Each screen turns a fixed number of value providers
 * into a Column of text lines through Values, so a provider that returns null, as noValue does,
 * adds no line. BasicScreen fills three slots of ContentScreen from ConfigSupplier.
 * ProgrammeReminder shows a channel's programme above two full-width buttons whose contents come
 * from ButtonStyles. The JvmName gives Java callers one ComposeFunctions class.
 */
@file:JvmName("ComposeFunctions")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.ButtonStyles
import app.ui.ConfigSupplier
import channel.Channel

/**
 * Fills unused provider slots; its null makes Values skip the slot.
 */
private val noValue: () -> Any? = { null }

/** One line of text: Java calls this, as material3's Text has a mangled JVM name. */
@Composable
fun Label(text: String) {
    Text(text)
}

/** A column with one line of text for each value that the providers give, null skipped. */
@Composable
private fun Values(modifier: Modifier, vararg providers: () -> Any?) {
    Column(modifier) {
        for (provider in providers) {
            val value = provider()
            // Values are shown through toString in provider order, so slot order is line order.
            if (value != null) Label(value.toString())
        }
    }
}

@Composable
fun ContentScreen(
    modifier: Modifier?, first: () -> Any?, second: () -> Any?, third: () -> Any?, fourth: () -> Any?,
    fifth: () -> Any?, sixth: () -> Any?, seventh: () -> Any?, eighth: () -> Any?, ninth: () -> Any?,
    tenth: () -> Any?, eleventh: () -> Any?, twelfth: () -> Any?, thirteenth: () -> Any?, fourteenth: () -> Any?,
) {
    // A null modifier falls back to the plain Modifier.
    Values(
        modifier ?: Modifier, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
        eleventh, twelfth, thirteenth, fourteenth,
    )
}

/**
 * Only first, third and fifth must be given; the rest default to noValue and draw nothing.
 */
@Composable
fun StatefulContentScreen(
    modifier: Modifier = Modifier, first: () -> Any?, second: () -> Any? = noValue, third: () -> Any?,
    fourth: () -> Any? = noValue, fifth: () -> Any?, sixth: () -> Any? = noValue, seventh: () -> Any? = noValue,
    eighth: () -> Any? = noValue, ninth: () -> Any? = noValue, tenth: () -> Any? = noValue,
    eleventh: () -> Any? = noValue, twelfth: () -> Any? = noValue, thirteenth: () -> Any? = noValue,
    fourteenth: () -> Any? = noValue, fifteenth: () -> Any? = noValue,
) {
    Values(
        modifier, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh,
        twelfth, thirteenth, fourteenth, fifteenth,
    )
}

@Composable
fun BasicScreen(modifier: Modifier?) {
    // Slots one, three and five read ConfigSupplier ids 15, 16 and 17, which ConfigSupplierTest
    // shows give the sample entry, the text 1 and a ChannelList, so three lines are drawn.
    ContentScreen(
        modifier, ConfigSupplier(15), noValue, ConfigSupplier(16), noValue, ConfigSupplier(17), noValue,
        noValue, noValue, noValue, noValue, noValue, noValue, noValue, noValue,
    )
}

/** A button across the width, whose content is a row. */
@Composable
fun WideButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), content = content)
}

/** The reminder of a channel's programme: its name, title and start, with a go and an ignore button. */
@Composable
fun ProgrammeReminder(
    modifier: Modifier = Modifier, channel: () -> Channel, onGo: () -> Unit = {}, onIgnore: () -> Unit = {},
) {
    // The provider is called once per composition, so all lines show the same snapshot.
    val programme = channel()
    Column(modifier) {
        Label(programme.name)
        Label(programme.title)
        // Gives the seconds until the start by integer division, which drops the remainder: a
        // start 100,900 ms ahead shows 100, and a start already past shows a negative number.
        Label("${(programme.start - System.currentTimeMillis()) / 1000} 秒后开始")
        // ButtonStyles' contents are Java-made ComposableLambdas, which a Kotlin cast to a function type
        // rejects (it checks the arity of Kotlin lambdas): each button's content calls them
        WideButton(onGo) { (ButtonStyles.primaryStyle as ComposableLambda).invoke(this, currentComposer, 0) }
        WideButton(onIgnore) { (ButtonStyles.secondaryStyle as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}
