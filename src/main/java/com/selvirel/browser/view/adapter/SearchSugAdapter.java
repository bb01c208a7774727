/*
 * Shows search suggestions in a RecyclerView and colors the first place where the typed keyword
 * appears in each one. setSuggestionData swaps the list and keyword together and redraws every
 * row. bindSuggestion then reads the model for a position, highlights its text, hides the divider
 * on the last row and sends clicks to the registered callback. The highlight color is read from
 * resources each time an adapter is constructed.
 */
package com.selvirel.browser.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.browser.R;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.ListUtils;

import java.util.List;

public class SearchSugAdapter extends RecyclerView.Adapter {
    /**
     * Static, so all instances share it; every constructor call writes the same resource color
     * again.
     */
    private static int highlightColor;
    /**
     * Stays null until setSuggestionData runs, and getItemCount reports 0 until then; the caller's
     * list is stored as given, not copied.
     */
    List<SeSuggestCommonModel> suggestions;
    private String keyword;
    private OnSearchItemCallback itemCallback;

    public SearchSugAdapter() {
        highlightColor = ContextCompat.getColor(ContextUtil.getContext(), R.color.color_ff7b02);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_suggest, parent, false);
        return new Holder(view);
    }

    public void bindHolder(@NonNull Holder holder, int position) {
        bindSuggestion(holder, position);
    }

    private void bindSuggestion(Holder holder, final int position) {
        // A position outside the current list returns before anything is set, so the row keeps
        // whatever it showed before.
        if (!ListUtils.isValidIndex(position, suggestions)) {
            return;
        }
        final SeSuggestCommonModel model = suggestions.get(position);
        highlightText(holder.titleView, model.getContent());
        // Rows are recycled, so VISIBLE must be restored on every row that is not last, or a row
        // that was once last would keep its divider hidden.
        if (position == suggestions.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's model, so a click reports the content and extra of the
        // item most recently bound to this view.
        holder.itemView.setOnClickListener(view -> {
            if (itemCallback != null) {
                itemCallback.onSuggestionClick(model.getContent(), model.getExtra());
            }
        });
    }

    private void highlightText(TextView textView, String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(keyword)) {
            textView.setText(content);
            return;
        }
        // indexOf is case-sensitive and finds only the first match: with content "java java" and
        // keyword "java", only indices 0 to 4 are colored.
        int startIndex = content.indexOf(keyword);
        if (startIndex == -1) {
            textView.setText(content);
            return;
        }
        int endIndex = startIndex + keyword.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        builder.setSpan(new ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    /**
     * The keyword is read again on each bind, so it is set together with the list before
     * notifyDataSetChanged rebinds all rows.
     */
    public void setSuggestionData(List<SeSuggestCommonModel> data, String keyword) {
        this.suggestions = data;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    public void setOnSearchItemCallback(OnSearchItemCallback callback) {
        this.itemCallback = callback;
    }

    public interface OnSearchItemCallback {
        void onSuggestionClick(String content, String extra);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        TextView titleView;
        View divider;

        public Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_search_item_suggest);
            divider = itemView.findViewById(R.id.search_item_line);
        }
    }
}
