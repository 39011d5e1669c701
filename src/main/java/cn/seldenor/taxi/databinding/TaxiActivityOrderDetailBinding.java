/*
 * Declares the order-detail screen's binding: five views handed in at construction (the toggle
 * text, the address block and three sliders) plus a TaxiOrderDetailViewModel variable.
 * TaxiActivityOrderDetailBindingImpl implements setViewModel and binds these views; the fields are
 * final and never replaced.
 */
package cn.seldenor.taxi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.taxi.viewmodel.TaxiOrderDetailViewModel;

/**
 * Binding base class for taxi_activity_order_detail, the taxi order-detail screen.
 */
public abstract class TaxiActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvToggle;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final SeekBar seekbarStart;
    @NonNull
    public final SeekBar seekbarGoOn;
    @NonNull
    public final SeekBar seekbarEnd;
    /**
     * Written only by setViewModel in the subclass, and read back by getViewModel and by the
     * subclass's bind and click code.
     */
    @Bindable
    protected TaxiOrderDetailViewModel mViewModel;

    protected TaxiActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvToggle, LinearLayout llAddress, SeekBar seekbarStart, SeekBar seekbarGoOn, SeekBar seekbarEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToggle = tvToggle;
        this.llAddress = llAddress;
        this.seekbarStart = seekbarStart;
        this.seekbarGoOn = seekbarGoOn;
        this.seekbarEnd = seekbarEnd;
    }

    public abstract void setViewModel(@Nullable TaxiOrderDetailViewModel viewModel);

    @Nullable
    public TaxiOrderDetailViewModel getViewModel() {
        return mViewModel;
    }
}
