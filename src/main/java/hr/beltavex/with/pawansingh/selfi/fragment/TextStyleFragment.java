/*
 * Lets the user type a caption, choose one of eight asset fonts, a size from a seek bar and a
 * color from a ColorSeekBar, with each choice shown live on the edit text. The fields textColor,
 * textSize and selectedTypeFace hold the current choices. finalClick reads them and sends them to
 * the host through editInterfaces.editText. onAttach must run first to set that host reference.
 * Inside onCreateView, findView must run before the seek bar setup because both listeners write to
 * views that findView binds.
 */
package hr.beltavex.with.pawansingh.selfi.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import hr.beltavex.with.pawansingh.selfi.R;
import hr.beltavex.with.pawansingh.selfi.interfaces.editInterfaces;
import hr.beltavex.with.pawansingh.selfi.utils.ColorSeekBar;

public class TextStyleFragment extends Fragment implements View.OnClickListener {

    EditText editText;
    ColorSeekBar colorSeekBar;
    SeekBar seekBarTextSize;
    TextView style1, style2, style3, style4, style5, style6, style7, style8;
    /**
     * The field has the same name as its type, so the cast in onAttach names the type and all
     * later uses name the field.
     */
    editInterfaces editInterfaces;
    Typeface face1, face2, face3, face4, face5, face6, face7, face8, selectedTypeFace;

    /**
     * Track the same size and color applied to editText, so finalClick can send them without
     * reading them back from the view.
     */
    int textColor, textSize;

    public TextStyleFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement editInterfaces, or attaching throws ClassCastException.
        editInterfaces = (editInterfaces) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ffgg, container, false);


        findView(view);

        // The progress is set before initSeekBarTextSize adds the listener, so no callback fires
        // here; the edit text size is therefore set by hand to match.
        seekBarTextSize.setProgress(18);
        editText.setTextSize(18f);

        initSeekBarTextSize();

        initSeekBarColor();

        // Sends a synthetic tap, a down then an up at (0, 0), to the edit text 100 ms later on the
        // main thread, after onCreateView has returned and the view is in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN, 0, 0, 0));
                editText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, 0, 0, 0));
            }
        }, 100);

        // Starting values that finalClick sends if the user changes nothing; textSize matches the
        // seek bar's starting progress of 18.
        selectedTypeFace = face1;
        textColor = Color.BLACK;
        textSize = 18;

        return view;
    }

    /**
     * Binds the views, loads the eight fonts from assets, shows each font on its own label and
     * makes this fragment the click listener for all eight labels.
     */
    private void findView(View view) {

        editText = (EditText) view.findViewById(R.id.editTextView);
        colorSeekBar = (ColorSeekBar) view.findViewById(R.id.colorSeek);
        seekBarTextSize = (SeekBar) view.findViewById(R.id.textSize);
        style1 = (TextView) view.findViewById(R.id.style1);
        style2 = (TextView) view.findViewById(R.id.style2);
        style3 = (TextView) view.findViewById(R.id.style3);
        style4 = (TextView) view.findViewById(R.id.style4);
        style5 = (TextView) view.findViewById(R.id.style5);
        style6 = (TextView) view.findViewById(R.id.style6);
        style7 = (TextView) view.findViewById(R.id.style7);
        style8 = (TextView) view.findViewById(R.id.style8);

        // Typeface.createFromAsset throws if the asset cannot be read, so all eight files under
        // fonts/ must exist.
        face1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font1.ttf");
        face2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font2.ttf");
        face3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font3.ttf");
        face4 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font4.ttf");
        face5 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font5.ttf");
        face6 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font6.ttf");
        face7 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font7.ttf");
        face8 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/font8.ttf");

        style1.setTypeface(face1);
        style2.setTypeface(face2);
        style3.setTypeface(face3);
        style4.setTypeface(face4);
        style5.setTypeface(face5);
        style6.setTypeface(face6);
        style7.setTypeface(face7);
        style8.setTypeface(face8);

        style1.setOnClickListener(this);
        style2.setOnClickListener(this);
        style3.setOnClickListener(this);
        style4.setOnClickListener(this);
        style5.setOnClickListener(this);
        style6.setOnClickListener(this);
        style7.setOnClickListener(this);
        style8.setOnClickListener(this);

    }

    /**
     * Only an exactly empty string is replaced, so text made only of spaces is sent as typed.
     */
    public void finalClick() {
        String getData = editText.getText().toString();
        if (getData.equals("")) {
            getData = "Empty Text..";
        }
        editInterfaces.editText(getData, textColor, textSize, selectedTypeFace);
    }

    private void initSeekBarTextSize() {
        seekBarTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The size in sp equals the raw progress, so progress 0 gives a size of 0 and the
                // top of the range is the bar's maximum.
                textSize = seekBar.getProgress();
                editText.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initSeekBarColor() {

        // Both bars start at position 10 out of a maximum of 100.
        colorSeekBar.setMaxPosition(100);
        colorSeekBar.setColorBarPosition(10);
        colorSeekBar.setAlphaBarPosition(10);
        colorSeekBar.setShowAlphaBar(true);
        colorSeekBar.setBarHeight(5);
        colorSeekBar.setThumbHeight(30);
        colorSeekBar.setBarMargin(10);
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The hint text is recolored too, so the placeholder shows the chosen color while
                // the field is empty.
                textColor = color;
                editText.setTextColor(color);
                editText.setHintTextColor(color);
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Each label id maps to the font shown on that label; any other id leaves the current
        // choice unchanged.
        switch (v.getId()) {
            case R.id.style1:
                selectedTypeFace = face1;
                editText.setTypeface(face1);
                break;
            case R.id.style2:
                selectedTypeFace = face2;
                editText.setTypeface(face2);
                break;
            case R.id.style3:
                selectedTypeFace = face3;
                editText.setTypeface(face3);
                break;
            case R.id.style4:
                selectedTypeFace = face4;
                editText.setTypeface(face4);
                break;
            case R.id.style5:
                selectedTypeFace = face5;
                editText.setTypeface(face5);
                break;
            case R.id.style6:
                selectedTypeFace = face6;
                editText.setTypeface(face6);
                break;
            case R.id.style7:
                selectedTypeFace = face7;
                editText.setTypeface(face7);
                break;
            case R.id.style8:
                selectedTypeFace = face8;
                editText.setTypeface(face8);
                break;
        }
    }
}
