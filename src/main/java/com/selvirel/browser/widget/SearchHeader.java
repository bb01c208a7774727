/*
 * A search bar built from an inflated layout with a search/cancel button, a text input and a
 * delete icon. Clicks and each text change are forwarded to the one OnSearchHeaderCallBack set
 * through setCallback. The button shows one of two modes, search or cancel, switched by the show
 * methods and by setEtSearchText.
 */
package com.selvirel.browser.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvirel.browser.R;

public class SearchHeader extends LinearLayout implements TextWatcher, View.OnClickListener {
    private TextView searchButton;
    private EditText searchInput;
    private ImageView deleteButton;

    private OnSearchHeaderCallBack callback;

    public SearchHeader(Context context) {
        this(context, null);
    }

    public SearchHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating in the constructor sets every view field before any public method can run.
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_header, this, true);
        searchButton = findViewById(R.id.tv_se_search);
        searchInput = findViewById(R.id.et_search);
        deleteButton = findViewById(R.id.img_search_delete);
        searchButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_se_search) {
            if (callback != null) {
                // Passes the input's current text as the keyword, which may be empty.
                callback.onSearchClick(v, searchInput.getText().toString());
            }
        } else if (id == R.id.img_search_delete) {
            if (callback != null) {
                callback.onDeleteClick(v);
                // The input is cleared only when a callback is set, and clearing it fires
                // onTextChanged, so the callback also gets onInputChanged for the emptied text.
                searchInput.setText("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (callback != null) {
            // Passes the search button, not the input, so the callback can change its mode as the
            // text changes.
            callback.onInputChanged(searchButton, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setEtSearchText(String text) {
        // Null or empty text is ignored and leaves the current input unchanged.
        if (searchInput == null || TextUtils.isEmpty(text)) {
            return;
        }
        searchInput.setText(text);
        // Puts the caret after the new text, then switches the button to search mode.
        searchInput.setSelection(text.length());
        showSearchMode();
    }

    public void showSearchMode() {
        if (searchButton == null) {
            return;
        }
        // Selected state marks search mode; showCancelMode clears it.
        searchButton.setSelected(true);
        searchButton.setText("搜索");
    }

    public void showCancelMode() {
        if (searchButton == null) {
            return;
        }
        searchButton.setSelected(false);
        searchButton.setText("取消");
    }

    public void setEtSearchHintText(String hint) {
        // A null or empty hint is ignored and keeps the existing hint.
        if (searchInput == null || TextUtils.isEmpty(hint)) {
            return;
        }
        searchInput.setHint(hint);
    }

    public void setCallback(OnSearchHeaderCallBack callback) {
        this.callback = callback;
    }

    public interface OnSearchHeaderCallBack {

        void onSearchClick(View view, String keyword);

        void onInputChanged(TextView tvSearch, CharSequence s, int start, int before, int count);

        void onDeleteClick(View view);
    }
}
