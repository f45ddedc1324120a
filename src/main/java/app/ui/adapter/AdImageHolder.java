/*
 * Holds one banner page whose root view is itself the image, so image and itemView are the same
 * object; a root that is not an ImageView fails the cast in the constructor.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdImageHolder extends RecyclerView.ViewHolder {

    public ImageView image;

    public AdImageHolder(@NonNull View view) {
        super(view);
        this.image = (ImageView) view;
    }
}
