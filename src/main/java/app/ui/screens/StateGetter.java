/*
 * One Function0 class stands in for many callbacks over a single MutableState, with switchId
 * choosing the action on each invoke. Ids 1 and 2 return the value cast to Category. Ids 3, 6, 8,
 * 10, 12, 14, 16, 18, 21, 22, 24, 26 and 28 return it cast to Boolean. Every other id, including
 * any below 0 or above 28, writes false and returns Unit.INSTANCE.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import model.Category;

// Reads or clears a Compose state; the case is picked by switchId.
public final class StateGetter implements Function0 {
    public final int switchId;
    public final MutableState state;

    /**
     * The constructor takes the state first and the id second, the reverse of the field order.
     */
    public StateGetter(MutableState state, int switchId) {
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: new StateGetter(s, 3) returns s's Boolean without changing it, while new
        // StateGetter(s, 4) sets s to false.
        switch (this.switchId) {
            // Cases 0, 4, 5, 7, 9, 11, 13, 15, 17, 19, 20, 23, 25 and 27 only set the state to
            // false and return Unit.INSTANCE.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // A Category read fails with ClassCastException if the state holds some other
                // non-null type; Boolean reads behave the same way.
                return (Category) this.state.getValue();
            case 2:
                return (Category) this.state.getValue();
            case 3:
                return (Boolean) this.state.getValue();
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                return (Boolean) this.state.getValue();
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                return (Boolean) this.state.getValue();
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                return (Boolean) this.state.getValue();
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                return (Boolean) this.state.getValue();
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                return (Boolean) this.state.getValue();
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                return (Boolean) this.state.getValue();
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                return (Boolean) this.state.getValue();
            // Past 18 the alternation shifts: 19 and 20 both clear, and 21 and 22 both read.
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                return (Boolean) this.state.getValue();
            case 22:
                return (Boolean) this.state.getValue();
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                return (Boolean) this.state.getValue();
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                return (Boolean) this.state.getValue();
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                return (Boolean) this.state.getValue();
            // Ids with no case of their own land here and clear the state like the listed clearing
            // cases.
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
