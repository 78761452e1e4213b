package app.survey2;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.a0_2;

import app.remote.LazyApiHolder;

public final class SearchViewModel extends SkipTakeViewModel {

    public final LazyApiHolder repository2 = new LazyApiHolder(1);
    public final H_2 queryInput = new H_2();
    public final H_2 statusInput = new H_2();
    public final G_2 searchResults = a0_2.a(queryInput, new ViewModelInvoker(this, 0));
    public final G_2 statusMessage = a0_2.a(statusInput, new ViewModelInvoker(this, 1));
}
