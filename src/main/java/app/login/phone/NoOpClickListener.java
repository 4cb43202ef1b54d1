/*
 * Click listener whose onClick does nothing; the phone screen sets it on the image-code picture.
 */
package app.login.phone;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(PhoneVCodeLoginFragment fragment) {

    }

    @Override
    public void onClick(View view) {

    }
}
