/*
 * Text watcher that rejects a double space. On each change, if the text is longer than two
 * characters and ends in two spaces, it shows a toast and clears the whole field.
 */
package pic.collage.mixer.frame.photo.editor.collages.maker.newversion.art;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SingleSpaceWatcher implements TextWatcher {

	final Context activity;
	private final EditText textField;
	
	SingleSpaceWatcher(Context activity, EditText textField) {
		this.activity = activity;
		this.textField = textField;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The check runs in onTextChanged, so it sees the text after each edit.
		String str = s.toString();

		// Text must exceed two characters: "a  " (3 chars) triggers the check, but "  " alone (2
		// chars) does not.
		if (str.length() > 2 && str != null) {
			int len = str.length();
			int size = 2;

			if (len >= size) {
				String lastTwo = str.substring(len - size);
				if (lastTwo.equalsIgnoreCase("  ")) {
					Toast.makeText(activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
					// The whole field is emptied, not just the extra space; the resulting empty
					// text is too short to trigger the check again.
					textField.setText("");
				}
			}

		}
	}
}
