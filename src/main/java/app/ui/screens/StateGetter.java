package app.ui.screens;

import L.c0_2;

import K3.a_2;

import x3.x_2;

import model.Category;

// Reads or clears a Compose state; the case is picked by switchId.
public final class StateGetter implements a_2 {
    /**
     * Each instance has one fixed behaviour, chosen by switchId. No range check is made, so an
     * unknown id falls to default and clears the state.
     */
    public final int switchId;
    public final c0_2 state;

    public StateGetter(c0_2 state, int switchId) {
        this.switchId = switchId;
        this.state = state;
    }

    /**
     * Casts must match what the state holds: a value of another type throws ClassCastException,
     * while a null value passes the cast and is returned as null.
     */
    @Override
    public final Object b() {
        switch (this.switchId) {
            // Cases 0, 4, 5, 7, 9, 11, 13, 15, 17, 19, 20, 23, 25 and 27 only set the state to
            // false and return x_2.a.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            // Cases 1 and 2 both read a Category; every other reading case reads a Boolean.
            case 1:
                return (Category) this.state.getValue();
            case 2:
                return (Category) this.state.getValue();
            case 3:
                return (Boolean) this.state.getValue();
            case 4:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 6:
                return (Boolean) this.state.getValue();
            case 7:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 8:
                return (Boolean) this.state.getValue();
            case 9:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 10:
                return (Boolean) this.state.getValue();
            case 11:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 12:
                return (Boolean) this.state.getValue();
            case 13:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 14:
                return (Boolean) this.state.getValue();
            case 15:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 16:
                return (Boolean) this.state.getValue();
            case 17:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 18:
                return (Boolean) this.state.getValue();
            case 19:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 21:
                return (Boolean) this.state.getValue();
            case 22:
                return (Boolean) this.state.getValue();
            case 23:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 24:
                return (Boolean) this.state.getValue();
            case 25:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 26:
                return (Boolean) this.state.getValue();
            case 27:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
            case 28:
                return (Boolean) this.state.getValue();
            // Negative ids and ids above 28 land here and clear the state, like case 0.
            default:
                this.state.setValue(Boolean.FALSE);
                return x_2.a;
        }
    }
}
