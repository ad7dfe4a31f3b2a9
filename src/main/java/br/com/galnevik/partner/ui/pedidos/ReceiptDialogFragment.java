/*
 * A dialog tied to one order: the order id travels in the fragment arguments from newInstance to
 * onCreate. The hosting activity must implement IReceiptDialogFragment, the contract for saving a
 * payment code and reporting the outcome back through OnCodeUpdated.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class ReceiptDialogFragment extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the order id and onCreate reads it back.
     */
    private static final String ARGS_ORDER_ID = "ARGS_ORDER_ID";
    private IReceiptDialogFragment mListener;
    private int mOrderId;

    interface IReceiptDialogFragment {
        void savePaymentCode(int orderId, String code, OnCodeUpdated onCodeUpdated);
    }

    public interface OnCodeUpdated {
        void onUpdate(int orderId, String paymentCode);

        void onFailure(String message);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any context that lacks the interface throws, so the listener is set before
        // every later lifecycle step.
        if (!(context instanceof IReceiptDialogFragment)) {
            throw new RuntimeException("implement IReceiptDialogFragment in activity.");
        }
        mListener = (IReceiptDialogFragment) context;
    }

    /**
     * Putting the id in the arguments Bundle lets it survive when the system recreates the
     * fragment, which a constructor parameter would not.
     */
    static ReceiptDialogFragment newInstance(int orderId) {
        ReceiptDialogFragment fragment = new ReceiptDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when arguments were set, as newInstance does; a fragment
        // built without them fails here.
        mOrderId = getArguments().getInt(ARGS_ORDER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;

    }
}
