package phonecode;

import androidx.lifecycle.ViewModel;

/**
 * The phone number and image token the SMS code was sent for.
 */
public class PhoneCodeViewModel extends ViewModel {
    public String phoneNumber;
    public String imgToken;
}
