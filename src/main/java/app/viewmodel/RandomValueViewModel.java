package app.viewmodel;

import androidx.databinding.ObservableField;

/**
 * MainActivity's view model (a test page): a random number shown in a bound text field, drawn
 * again each time the page asks.
 */
public class RandomValueViewModel extends HttpViewModel {

    public ObservableField<String> value = new ObservableField<>("");
    public int randomValue;

    /** Fills the field with a first value when the page opens. */
    public void requestTestAccount() {
        refreshRandomValue();
        updateTextField();
    }

    public void refreshRandomValue() {
        randomValue = random.nextInt(1000000);
    }

    public void updateTextField() {
        value.set(String.valueOf(randomValue));
    }
}
