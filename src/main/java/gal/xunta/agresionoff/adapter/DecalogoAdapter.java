package gal.xunta.agresionoff.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gal.xunta.agresionoff.R;

import java.util.List;

/**
 * DecalogoAdapter es la clase que gestiona los items del RecyclerView fragmento Decálogo.
 */
public class DecalogoAdapter extends RecyclerView.Adapter<DecalogoAdapter.ViewHolder> {

    private Context context;
    private List<CharSequence> tips;
    private int number;

    /**
     * constructor de la clase DecalogoAdapter que recibe por parámetros el context y la lista.
     */
    public DecalogoAdapter(Context context, List<CharSequence> tips){
        this.context = context;
        this.tips = tips;
    }

    /**
     * metodo onCreateViewHolder necesario para el uso del RecyclerView, e infla el layout correspondiente a la fila row_decalogo.xml
     * @return retorna un nuevo ViewHolder al finalizar el inflado.
     */
    @NonNull
    @Override
    public DecalogoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_decalogo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Se encarga del binding de la posición obtenida en la list tips, asignando los textView de la fila, en las variable
     * correspondientes del holder.
     */
    @Override
    public void onBindViewHolder(@NonNull DecalogoAdapter.ViewHolder holder, int position) {
        // The list is kept as passed, so position must be below its size.
        CharSequence tip = tips.get(position);
        // Numbers are 1-based: position 0 shows "1" and position 9 shows "10".
        holder.tvNumber.setText(String.valueOf(position+1));
        holder.tvTip.setText(tip);

    }

    /**
     * devuelve el número de item de la lista tips.
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never called and tips.get cannot fail.
        return tips == null ? 0 : tips.size();
    }
    /**
     * Es la clase que contiene todos los elementos de la vista (View).
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNumber;
        private TextView tvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets text.
            injectViews();
        }

        /**
         * injecta las views de la vista a los objetos view del holder
         */
        private void injectViews() {
            tvNumber = itemView.findViewById(R.id.row_decalogo_number);
            tvTip = itemView.findViewById(R.id.row_decalogo_tip);

        }

    }

}
