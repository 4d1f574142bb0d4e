package overlay.ui;

import android.view.View;

public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterItemClickListener(FilterAdapter filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Passes the bind-time position. The listener must use the same 0 to 10 numbering as
        // FilterAdapter.onBindViewHolder().
        this.adapter.listener.onFilterSelected(this.position);
    }
}
