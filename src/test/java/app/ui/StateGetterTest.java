/*
 * Checks StateGetter over a Compose MutableState and an int id: ids 1 and 3 return the state's
 * value as is, while 0, 4 and an unlisted id such as 99 set the flag to false and return Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ui.screens.StateGetter;

import kotlin.Unit;

import model.Category;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class StateGetterTest {

    /**
     * Java gets no Kotlin default arguments, so the structural policy that Compose's
     * mutableStateOf uses by default is passed here.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void readsTheCategoryOrTheFlagByItsId() {
        Category category = new Category();
        assertSame(category, new StateGetter(state(category), 1).invoke());
        assertEquals(Boolean.TRUE, new StateGetter(state(true), 3).invoke());
    }

    @Test
    public void clearsTheFlagByItsIdAndByAnUnknownOne() {
        for (int id : new int[]{0, 4, 99}) {
            MutableState flag = state(true);
            assertSame(Unit.INSTANCE, new StateGetter(flag, id).invoke());
            assertEquals(Boolean.FALSE, flag.getValue());
        }
    }
}
