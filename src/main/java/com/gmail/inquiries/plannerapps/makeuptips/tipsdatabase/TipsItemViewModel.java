package com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The favourites for the screens of one activity. Room refuses writes on the main thread, so
 * insert and delete run on the database's transaction executor, one at a time in the order asked.
 */
public class TipsItemViewModel extends AndroidViewModel {

    private final TipsItemDao tipsItemDao;
    private final Executor executor;
    private final LiveData<List<TipsItem>> allTipsNotes;

    public TipsItemViewModel(@NonNull Application application) {
        super(application);
        TipsItemDatabase database = TipsItemDatabase.getInstance(application);
        tipsItemDao = database.tipsItemDao();
        executor = database.getTransactionExecutor();
        allTipsNotes = tipsItemDao.getAllTipsNotes();
    }

    public LiveData<List<TipsItem>> getAllTipsNotes() {
        return allTipsNotes;
    }

    public void insert(TipsItem tipsItem) {
        executor.execute(() -> tipsItemDao.insert(tipsItem));
    }

    public void delete(TipsItem tipsItem) {
        executor.execute(() -> tipsItemDao.delete(tipsItem));
    }
}
