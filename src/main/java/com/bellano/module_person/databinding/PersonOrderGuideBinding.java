/*
 * Holds the order-guide page's views and wires one click; nothing on this page is bound to
 * observable data.
 */
package com.bellano.module_person.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.config.RequestCodes;
import com.bellano.module_person.R;
import com.bellano.module_person.ui.guide.OrderGuideViewModel;

/**
 * Binding of person_order_guide: the page (container) with its load progress, and the button that asks
 * for the order popup (view click 1).
 */
public class PersonOrderGuideBinding extends PersonBinding<OrderGuideViewModel> {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The progress bar is found by its id and placed in slot 2.
        sViewsWithIds.put(R.id.pbLoadProgress, 2);
    }

    public final LinearLayout container;
    public final ProgressBar pbLoadProgress;
    public final TextView popupText;

    public PersonOrderGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the container, 1 the popup button found by its tag, 2 the progress bar
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PersonOrderGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since bind registers no observable.
        super(bindingComponent, root, 0, RequestCodes.vm_order_guide, OrderGuideViewModel.class);
        container = (LinearLayout) bindings[0];
        popupText = (TextView) bindings[1];
        pbLoadProgress = (ProgressBar) bindings[2];
        init(root, bindings);
    }

    @Override
    protected void bind(OrderGuideViewModel viewModel) {
        // Only the click is wired here; the container and progress bar are left for the screen to
        // drive through these public fields.
        popupText.setOnClickListener(v -> viewModel.onViewClick(1));
    }
}
