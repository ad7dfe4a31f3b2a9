package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The allowed schedules of one weekday. dayWeek uses Calendar.DAY_OF_WEEK numbering (1 Sunday to
 * 7 Saturday).
 */
public class TimePeriod {
    @SerializedName("DiaSemana")
    private int dayWeek;

    @SerializedName("Horarios")
    private List<TimeSchedule> schedules;

    public int getDayWeek() {
        return dayWeek;
    }

    public List<TimeSchedule> getSchedules() {
        return schedules;
    }
}
