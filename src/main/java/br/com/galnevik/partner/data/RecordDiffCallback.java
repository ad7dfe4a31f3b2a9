/*
 * Gives DiffUtil the old and new Record lists so it can work out the updates between them,
 * matching items by getId and comparing their contents with equals.
 */
package br.com.galnevik.partner.data;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class RecordDiffCallback extends DiffUtil.Callback {

   /**
    * Both lists are kept by reference, and DiffUtil reads sizes and positions from them, so they
    * must not change while a diff runs.
    */
   private final List<Record> mOldRecordList;
   private final List<Record> mNewRecordList;

   public RecordDiffCallback(List<Record> oldRecords, List<Record> newRecords) {
      this.mOldRecordList = oldRecords;
      this.mNewRecordList = newRecords;
   }

   @Override
   public int getOldListSize() {
      return mOldRecordList.size();
   }

   @Override
   public int getNewListSize() {
      return mNewRecordList.size();
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return mOldRecordList.get(oldItemPosition).getId() == mNewRecordList.get(newItemPosition).getId();
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      Record oldRecord = mOldRecordList.get(oldItemPosition);
      Record newRecord = mNewRecordList.get(newItemPosition);

      return oldRecord.equals(newRecord);
   }


   /**
    * The base class returns null, so DiffUtil gets no partial payload for a changed item.
    */
   @Override
   public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      //you can return particular field for changed item.
      return super.getChangePayload(oldItemPosition, newItemPosition);
   }
}
