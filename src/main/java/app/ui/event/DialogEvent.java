/*
 * Carries two fixed flags from the update dialog to its EventBus subscribers. The fields are
 * final, so an event never changes.
 */
package app.ui.event;

/**
 * Posted on the EventBus by the update dialog: update marks it as the update's, confirmed says the
 * user chose to download the update now (false: declined to allow installs).
 */
public class DialogEvent {
    public final boolean update;
    public final boolean confirmed;

    public DialogEvent(boolean update, boolean confirmed) {
        this.update = update;
        this.confirmed = confirmed;
    }
}
