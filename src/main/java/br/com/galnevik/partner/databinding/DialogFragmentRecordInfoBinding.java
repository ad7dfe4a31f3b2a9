/*
 * Inflates R.layout.dialog_fragment_record_info and holds typed references to its ConstraintLayout
 * root and eighteen TextView children. Eight of the ids end in heading and one is
 * label_payment_method; the other nine are prefixed txt_. The binding treats both groups the same
 * and requires all of them. inflate hands the inflated root to bind, and bind is the sole caller
 * of the private constructor, so a returned instance has every field set to a view found under
 * that root.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class DialogFragmentRecordInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView Pedidoheading;

    @NonNull
    public final TextView carroheading;

    @NonNull
    public final TextView clienteheading;

    @NonNull
    public final TextView dataheading;

    @NonNull
    public final TextView enderecoheading;

    @NonNull
    public final TextView infoheading;

    @NonNull
    public final TextView labelPaymentMethod;

    @NonNull
    public final TextView servicoheading;

    @NonNull
    public final TextView statusheading;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtAditionalInfo;

    @NonNull
    public final TextView txtCar;

    @NonNull
    public final TextView txtClient;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtOrder;

    @NonNull
    public final TextView txtPaymentMethod;

    @NonNull
    public final TextView txtService;

    @NonNull
    public final TextView txtStatus;

    /**
     * The root plus eighteen views are assigned one to one. The parameter order must match the
     * argument order used in bind: all eighteen share the TextView type, so a swap would still
     * compile.
     */
    private DialogFragmentRecordInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Pedidoheading,
            @NonNull TextView carroheading, @NonNull TextView clienteheading, @NonNull TextView dataheading,
            @NonNull TextView enderecoheading, @NonNull TextView infoheading, @NonNull TextView labelPaymentMethod,
            @NonNull TextView servicoheading, @NonNull TextView statusheading, @NonNull TextView txtAddress,
            @NonNull TextView txtAditionalInfo, @NonNull TextView txtCar, @NonNull TextView txtClient,
            @NonNull TextView txtDate, @NonNull TextView txtOrder, @NonNull TextView txtPaymentMethod,
            @NonNull TextView txtService, @NonNull TextView txtStatus) {
        this.rootView = rootView;
        this.Pedidoheading = Pedidoheading;
        this.carroheading = carroheading;
        this.clienteheading = clienteheading;
        this.dataheading = dataheading;
        this.enderecoheading = enderecoheading;
        this.infoheading = infoheading;
        this.labelPaymentMethod = labelPaymentMethod;
        this.servicoheading = servicoheading;
        this.statusheading = statusheading;
        this.txtAddress = txtAddress;
        this.txtAditionalInfo = txtAditionalInfo;
        this.txtCar = txtCar;
        this.txtClient = txtClient;
        this.txtDate = txtDate;
        this.txtOrder = txtOrder;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtService = txtService;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root bind received, and all eighteen fields lie under it.
        return rootView;
    }

    @NonNull
    public static DialogFragmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): there is no parent for layout parameters
        // and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, not by the inflater, so passing true with a
        // null parent throws at parent.addView.
        View root = inflater.inflate(R.layout.dialog_fragment_record_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRecordInfoBinding bind(@NonNull View rootView) {
        // After a break, id is the id of the lookup that returned null, and getResourceName below
        // reads it.
        int id;
        // Each of the eighteen lookups assigns id, calls findViewById on the root and its
        // descendants, and breaks on null. Checks stop at the first miss, so one call reports at
        // most one missing view. With both txt_car and txt_date absent, the message names txt_car,
        // and txt_date is only reported once txt_car is restored.
        missingId: {
            id = R.id.Pedidoheading;
            TextView Pedidoheading = rootView.findViewById(id);
            if (Pedidoheading == null) {
                break missingId;
            }

            id = R.id.carroheading;
            TextView carroheading = rootView.findViewById(id);
            if (carroheading == null) {
                break missingId;
            }

            id = R.id.clienteheading;
            TextView clienteheading = rootView.findViewById(id);
            if (clienteheading == null) {
                break missingId;
            }

            id = R.id.dataheading;
            TextView dataheading = rootView.findViewById(id);
            if (dataheading == null) {
                break missingId;
            }

            id = R.id.enderecoheading;
            TextView enderecoheading = rootView.findViewById(id);
            if (enderecoheading == null) {
                break missingId;
            }

            id = R.id.infoheading;
            TextView infoheading = rootView.findViewById(id);
            if (infoheading == null) {
                break missingId;
            }

            // The lookup goes by the id label_payment_method, not by the field name
            // labelPaymentMethod. The id is what has to match the layout.
            id = R.id.label_payment_method;
            TextView labelPaymentMethod = rootView.findViewById(id);
            if (labelPaymentMethod == null) {
                break missingId;
            }

            id = R.id.servicoheading;
            TextView servicoheading = rootView.findViewById(id);
            if (servicoheading == null) {
                break missingId;
            }

            id = R.id.statusheading;
            TextView statusheading = rootView.findViewById(id);
            if (statusheading == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView txtAddress = rootView.findViewById(id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_aditional_info;
            TextView txtAditionalInfo = rootView.findViewById(id);
            if (txtAditionalInfo == null) {
                break missingId;
            }

            id = R.id.txt_car;
            TextView txtCar = rootView.findViewById(id);
            if (txtCar == null) {
                break missingId;
            }

            id = R.id.txt_client;
            TextView txtClient = rootView.findViewById(id);
            if (txtClient == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = rootView.findViewById(id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_order;
            TextView txtOrder = rootView.findViewById(id);
            if (txtOrder == null) {
                break missingId;
            }

            id = R.id.txt_payment_method;
            TextView txtPaymentMethod = rootView.findViewById(id);
            if (txtPaymentMethod == null) {
                break missingId;
            }

            id = R.id.txt_service;
            TextView txtService = rootView.findViewById(id);
            if (txtService == null) {
                break missingId;
            }

            // This is the last lookup; passing it means all eighteen views exist under the root.
            id = R.id.txt_status;
            TextView txtStatus = rootView.findViewById(id);
            if (txtStatus == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // is another type, even when every child was found.
            return new DialogFragmentRecordInfoBinding((ConstraintLayout) rootView, Pedidoheading, carroheading,
                    clienteheading, dataheading, enderecoheading, infoheading, labelPaymentMethod, servicoheading,
                    statusheading, txtAddress, txtAditionalInfo, txtCar, txtClient, txtDate, txtOrder,
                    txtPaymentMethod, txtService, txtStatus);
        }
        // The message carries the full resource name, for example
        // br.com.galnevik.partner:id/txt_status, so the failing entry can be found directly.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, which is unchecked, so neither bind nor the inflate
        // methods that call it need to declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
