/*
 * Spinner adapter for Country items. The closed spinner shows only a flag, and each drop-down row
 * shows flag, name and dialing code. Both views find the flag the same way, by building a drawable
 * name from the country code and looking it up at runtime, so each country needs a matching
 * drawable. Drop-down rows are recycled, with their child views cached in a ViewHolder kept as the
 * row's tag.
 */
package app.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import photo.editor.mobilenumberlocator.numberlocationfinder.video.maker.R;

public class CountryAdapter extends ArrayAdapter<Country> {

    /**
     * Built once from the constructor's context and reused for every drop-down row inflation.
     */
    public LayoutInflater layoutInflater;

    public CountryAdapter(Context context) {
        // The second arg (the resource ID) is required but not used because we override getView() and getDropDownView(),
        super(context, 0);
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Lower-cases the code with Locale.ROOT, so code US looks up the drawable country_us.
     * getIdentifier returns 0 when no drawable of that name exists.
     */
    public final int getFlagId(Country country) {
        int resId = getContext().getResources().getIdentifier(
                "country_" + country.code.toLowerCase(Locale.ROOT),
                "drawable", getContext().getPackageName());
        return resId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and has its three children looked up. A recycled row gets
        // its ViewHolder back from getTag, which depends on the setTag below having run when that
        // row was created.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_country, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.flagView = convertView.findViewById(R.id.intl_phone_edit__country__item_image);
            viewHolder.nameView = convertView.findViewById(R.id.intl_phone_edit__country__item_name);
            viewHolder.dialCodeView = convertView.findViewById(R.id.intl_phone_edit__country__item_dialcode);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Country country = getItem(position);
        viewHolder.flagView.setImageResource(getFlagId(country));
        viewHolder.nameView.setText(country.name);
        // Prefixes the integer with a plus sign, so dial code 44 shows as "+44".
        viewHolder.dialCodeView.setText(String.format("+%s", country.dialCode));

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Country country = this.getItem(position);

        // Any view this method creates is a plain ImageView, which is what the cast below expects.
        if (convertView == null) {
            convertView = new ImageView(getContext());
        }

        ImageView imageView = (ImageView) convertView;
        imageView.setImageResource(getFlagId(country));

        return convertView;
    }

    /**
     * Caches the three child views of a drop-down row so findViewById runs only once per inflated
     * row.
     */
    private static class ViewHolder {

        public ImageView flagView;
        public TextView nameView;
        public TextView dialCodeView;

    }
}
