/*
 * Feeds a Spinner with the types read through TypeDao, headed by a prompt entry, showing each
 * type's description in both the closed view and the drop-down list.
 */
package gal.xunta.agresionoff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gal.xunta.agresionoff.AppApplication;
import gal.xunta.agresionoff.R;
import gal.xunta.agresionoff.data.database.dao.TypeDao;
import gal.xunta.agresionoff.model.Type;

import java.util.List;

public class TypesAdapter extends BaseAdapter {

    private List<Type> types;
    private LayoutInflater inflater;

    public TypesAdapter() {
        types = TypeDao.getInstance().getAll();
        Type type = new Type();
        type.setCode("");
        type.setDescription("-- Selecciona un tipo --");
        // Inserting at index 0 shifts every stored type down by one, so the first real type sits
        // at position 1 and the prompt is what the spinner shows first.
        types.add(0, type);

        inflater = (LayoutInflater) AppApplication.getAppContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Type getItem(int i) {
        return types.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order and count the prompt entry.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.spinner_standar_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.spinner_title)).setText(types.get(i).getDescription());
        return view;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The drop-down uses a different row layout than the closed spinner; both reuse a
            // passed-in view instead of inflating a new one.
            view = inflater.inflate(R.layout.spinner_selected_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.spinner_title)).setText(types.get(i).getDescription());
        return view;
    }
}
