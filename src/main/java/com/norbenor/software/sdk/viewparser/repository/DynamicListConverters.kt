/*
 * Turns lists of list data sources and list sorters into JSON text and back, so that Room can keep
 * each list in one column of a stored dynamic list. Two Gson instances are built lazily. One knows
 * every polymorphic type that can appear while a data source list is written or read. The other
 * knows only sorters and their sorter types. Each get...Factory method wraps a base class in a
 * RuntimeTypeAdapterFactory, which records the subclass of each object so that reading restores
 * the same subclass. The four converters pass an explicit List type so that every element goes
 * through these factories.
 */
package com.norbenor.software.sdk.viewparser.repository

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.utils.RuntimeTypeAdapterFactory
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ActionType
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Binder
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Icon
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListItem
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Sorter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.SorterType

class DynamicListConverters {
    /**
     * Built once per converter instance on first use. Every factory for a type that Gson may meet
     * inside a data source list is registered here, because Gson applies only the factories of the
     * instance doing the work.
     */
    private val dataSourceJson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(getDataSourceFactory())
            .registerTypeAdapterFactory(getMapperFactory())
            .registerTypeAdapterFactory(getBinderFactory())
            .registerTypeAdapterFactory(getFilterFactory())
            .registerTypeAdapterFactory(getIconFactory())
            .registerTypeAdapterFactory(getActionFactory())
            .registerTypeAdapterFactory(getActionTypeFactory())
            .registerTypeAdapterFactory(getOperatorFactory())
            .create()
    }

    /**
     * Sorters need only their own factory and the one for SorterType, so they get a smaller Gson
     * of their own.
     */
    private val sorterJson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(getSorterFactory())
            .registerTypeAdapterFactory(getSorterTypeFactory())
            .create()
    }

    /**
     * Sync is the only registered subclass, so any new subclass of ListDataSource must be added
     * here before it can round-trip through the column.
     */
    private fun getDataSourceFactory(): RuntimeTypeAdapterFactory<ListDataSource> {
        return RuntimeTypeAdapterFactory.of(ListDataSource::class.java)
            .registerSubtype(ListDataSource.Sync::class.java)
    }

    /**
     * Registered on dataSourceJson, so a ListItem that Gson meets while writing a data source list
     * keeps its Single, Double or Triple subclass.
     */
    private fun getMapperFactory(): RuntimeTypeAdapterFactory<ListItem> {
        return RuntimeTypeAdapterFactory.of(ListItem::class.java)
            .registerSubtype(ListItem.Single::class.java)
            .registerSubtype(ListItem.Double::class.java)
            .registerSubtype(ListItem.Triple::class.java)
    }

    /**
     * The five field kinds a Binder can be. A new Binder subclass needs its own registerSubtype
     * line here, or it is not known to this factory.
     */
    private fun getBinderFactory(): RuntimeTypeAdapterFactory<Binder> {
        return RuntimeTypeAdapterFactory.of(Binder::class.java)
            .registerSubtype(Binder.StringField::class.java)
            .registerSubtype(Binder.FloatField::class.java)
            .registerSubtype(Binder.BoolField::class.java)
            .registerSubtype(Binder.EMailField::class.java)
            .registerSubtype(Binder.DateField::class.java)
    }

    /**
     * Some Filter subclasses sit one level deeper, such as RadioButton.TextSwitch and
     * MultiCheckBox.NumberMultiSelect. Only these leaf classes are registered, not the RadioButton
     * or MultiCheckBox groups.
     */
    private fun getFilterFactory(): RuntimeTypeAdapterFactory<Filter> {
        return RuntimeTypeAdapterFactory.of(Filter::class.java)
            .registerSubtype(Filter.TextSearch::class.java)
            .registerSubtype(Filter.NumberSearch::class.java)
            .registerSubtype(Filter.RadioButton.TextSwitch::class.java)
            .registerSubtype(Filter.RadioButton.NumberSwitch::class.java)
            .registerSubtype(Filter.MultiCheckBox.TextMultiSelect::class.java)
            .registerSubtype(Filter.MultiCheckBox.NumberMultiSelect::class.java)
            .registerSubtype(Filter.DateRange::class.java)
            .registerSubtype(Filter.NumberRange::class.java)
    }

    /**
     * Used only by sorterJson, together with getSorterTypeFactory.
     */
    private fun getSorterFactory(): RuntimeTypeAdapterFactory<Sorter> {
        return RuntimeTypeAdapterFactory.of(Sorter::class.java)
            .registerSubtype(Sorter.Text::class.java)
            .registerSubtype(Sorter.Number::class.java)
            .registerSubtype(Sorter.Date::class.java)
    }

    /**
     * Registered next to Sorter, so SorterType values met while sorters are written keep their
     * Ascending, Descending or TurnedOff subclass.
     */
    private fun getSorterTypeFactory(): RuntimeTypeAdapterFactory<SorterType> {
        return RuntimeTypeAdapterFactory.of(SorterType::class.java)
            .registerSubtype(SorterType.Ascending::class.java)
            .registerSubtype(SorterType.Descending::class.java)
            .registerSubtype(SorterType.TurnedOff::class.java)
    }

    /**
     * Click and LongClick are the only Action subclasses this factory knows.
     */
    private fun getActionFactory(): RuntimeTypeAdapterFactory<Action> {
        return RuntimeTypeAdapterFactory.of(Action::class.java)
            .registerSubtype(Action.Click::class.java)
            .registerSubtype(Action.LongClick::class.java)
    }

    /**
     * Request.Get and Request.Post are registered as separate leaf classes, not through their
     * Request parent.
     */
    private fun getActionTypeFactory(): RuntimeTypeAdapterFactory<ActionType> {
        return RuntimeTypeAdapterFactory.of(ActionType::class.java)
            .registerSubtype(ActionType.OpenView::class.java)
            .registerSubtype(ActionType.ExecuteMacro::class.java)
            .registerSubtype(ActionType.Request.Get::class.java)
            .registerSubtype(ActionType.Request.Post::class.java)
            .registerSubtype(ActionType.Delete::class.java)
    }

    /**
     * Six comparison operators. All of them must stay registered for stored data that uses them to
     * be read back.
     */
    private fun getOperatorFactory(): RuntimeTypeAdapterFactory<Operator> {
        return RuntimeTypeAdapterFactory.of(Operator::class.java)
            .registerSubtype(Operator.Equal::class.java)
            .registerSubtype(Operator.NotEqual::class.java)
            .registerSubtype(Operator.Greater::class.java)
            .registerSubtype(Operator.GreaterOrEqual::class.java)
            .registerSubtype(Operator.Less::class.java)
            .registerSubtype(Operator.LessOrEqual::class.java)
    }

    /**
     * The icon kinds a list may reference. Each is registered as its own subtype.
     */
    private fun getIconFactory(): RuntimeTypeAdapterFactory<Icon> {
        return RuntimeTypeAdapterFactory.of(Icon::class.java)
            .registerSubtype(Icon.Folder::class.java)
            .registerSubtype(Icon.Email::class.java)
            .registerSubtype(Icon.Event::class.java)
            .registerSubtype(Icon.CircleArrows::class.java)
            .registerSubtype(Icon.Person::class.java)
            .registerSubtype(Icon.Localization::class.java)
    }


    @TypeConverter
    fun stringToDataSource(data: String): List<ListDataSource> {
        // Room calls this when it loads the column. The parameterized List<ListDataSource> type is
        // needed because a bare List class loses its element type to erasure, and Gson would then
        // build plain maps instead of ListDataSource subclasses.
        val listType = TypeToken.getParameterized(List::class.java, ListDataSource::class.java).type

        return dataSourceJson.fromJson(data, listType)
    }

    @TypeConverter
    fun dataSourceToString(dataSources: List<ListDataSource>): String {
        // Passing the same List<ListDataSource> type makes Gson treat each element as a
        // ListDataSource, so the runtime type factory writes the subclass tag. Without this type,
        // elements would be written by their runtime class alone, with no tag.
        val listType = TypeToken.getParameterized(List::class.java, ListDataSource::class.java).type

        return dataSourceJson.toJson(dataSources, listType)
    }

    @TypeConverter
    fun stringToSorter(data: String): List<Sorter> {
        // The same round trip as stringToDataSource, but through sorterJson, so only the
        // sorter-related factories apply.
        val listType = TypeToken.getParameterized(List::class.java, Sorter::class.java).type

        return sorterJson.fromJson(data, listType)
    }

    @TypeConverter
    fun sortersToString(sorters: List<Sorter>): String {
        // The JSON written here is what stringToSorter reads back, so both methods must keep using
        // the same Gson and the same List<Sorter> type.
        val listType = TypeToken.getParameterized(List::class.java, Sorter::class.java).type

        return sorterJson.toJson(sorters, listType)
    }
}
