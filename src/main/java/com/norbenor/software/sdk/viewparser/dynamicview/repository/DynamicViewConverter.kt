/*
 * Converts lists of ViewItem and MenuAction to and from JSON text so that Room can keep each list
 * in one column through the four @TypeConverter methods. Each list kind has its own Gson instance,
 * built lazily on first use and registered with RuntimeTypeAdapterFactory instances for the base
 * types and subclasses listed in this class. The factory-building helpers are called only while
 * those instances are built. Reading and writing a list kind go through the same instance, so a
 * new subclass must be registered there to be handled as that subclass in both directions.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norbenor.software.sdk.utils.RuntimeTypeAdapterFactory
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Action
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ActionType
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Operator
import com.norbenor.software.sdk.viewparser.dynamicview.model.Binder
import com.norbenor.software.sdk.viewparser.dynamicview.model.Input
import com.norbenor.software.sdk.viewparser.dynamicview.model.MenuAction
import com.norbenor.software.sdk.viewparser.dynamicview.model.Validator
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.model.ViewItem

internal class DynamicViewConverter {

    /**
     * Serves both ViewItem converters with six factories, for ViewItem, ViewDataSource, Validator,
     * Binder, Operator and Input. lazy defers building until a converter first runs, and in its
     * default synchronized mode it builds the instance only once even when several threads call at
     * the same time.
     */
    private val viewItemJsonBuilder: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(getViewItemFactory())
            .registerTypeAdapterFactory(getDataSourceFactory())
            .registerTypeAdapterFactory(getValidatorFactory())
            .registerTypeAdapterFactory(getBinderFactory())
            .registerTypeAdapterFactory(getOperatorFactory())
            .registerTypeAdapterFactory(getInputFactory()).create()
    }

    /**
     * Serves only the MenuAction converters and registers Action, ActionType and Operator. None of
     * the ViewItem-side factories are registered here.
     */
    private val menuActionJsonBuilder: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(getActionFactory())
            .registerTypeAdapterFactory(getActionTypeFactory())
            .registerTypeAdapterFactory(getOperatorFactory())
            .create()
    }

    /**
     * ViewItem is generic, so the factory is typed with a star projection; thirteen subclasses are
     * registered, one per call.
     */
    private fun getViewItemFactory(): RuntimeTypeAdapterFactory<ViewItem<*>> {
        return RuntimeTypeAdapterFactory.of(ViewItem::class.java)
            .registerSubtype(ViewItem.SingleText::class.java)
            .registerSubtype(ViewItem.SingleEditText::class.java)
            .registerSubtype(ViewItem.MultilineEditText::class.java)
            .registerSubtype(ViewItem.Switch::class.java)
            .registerSubtype(ViewItem.Button::class.java)
            .registerSubtype(ViewItem.ObjectPicker::class.java)
            .registerSubtype(ViewItem.ObjectsPicker::class.java)
            .registerSubtype(ViewItem.DatePicker::class.java)
            .registerSubtype(ViewItem.ComplexDatePicker::class.java)
            .registerSubtype(ViewItem.RadioGroup::class.java)
            .registerSubtype(ViewItem.CheckBox::class.java)
            .registerSubtype(ViewItem.TimeDurationPicker::class.java)
            .registerSubtype(ViewItem.RecipientsPicker::class.java)
    }

    private fun getDataSourceFactory(): RuntimeTypeAdapterFactory<ViewDataSource> {
        return RuntimeTypeAdapterFactory.of(ViewDataSource::class.java)
            .registerSubtype(ViewDataSource.View::class.java)
            .registerSubtype(ViewDataSource.ListView::class.java)
    }

    private fun getValidatorFactory(): RuntimeTypeAdapterFactory<Validator> {
        return RuntimeTypeAdapterFactory.of(Validator::class.java)
            .registerSubtype(Validator.Visibility::class.java)
    }

    private fun getBinderFactory(): RuntimeTypeAdapterFactory<Binder> {
        return RuntimeTypeAdapterFactory.of(Binder::class.java)
            .registerSubtype(Binder.StringField::class.java)
            .registerSubtype(Binder.IntegerField::class.java)
            .registerSubtype(Binder.DateField::class.java)
            .registerSubtype(Binder.TimeDuration::class.java)
    }

    /**
     * Each call builds a new factory, so the two Gson instances each get their own Operator
     * factory with the same six subclasses.
     */
    private fun getOperatorFactory(): RuntimeTypeAdapterFactory<Operator> {
        return RuntimeTypeAdapterFactory.of(Operator::class.java).registerSubtype(Operator.Equal::class.java)
            .registerSubtype(Operator.NotEqual::class.java)
            .registerSubtype(Operator.Greater::class.java)
            .registerSubtype(Operator.GreaterOrEqual::class.java)
            .registerSubtype(Operator.Less::class.java)
            .registerSubtype(Operator.LessOrEqual::class.java)
    }

    private fun getInputFactory(): RuntimeTypeAdapterFactory<Input> {
        return RuntimeTypeAdapterFactory.of(Input::class.java).registerSubtype(Input.Text::class.java)
            .registerSubtype(Input.Number::class.java)
    }

    private fun getActionFactory(): RuntimeTypeAdapterFactory<Action> {
        return RuntimeTypeAdapterFactory.of(Action::class.java)
            .registerSubtype(Action.Click::class.java)
            .registerSubtype(Action.LongClick::class.java)
    }

    /**
     * ActionType.Request.Get and Post are nested one level deeper but are registered on the same
     * ActionType factory as the other three subclasses.
     */
    private fun getActionTypeFactory(): RuntimeTypeAdapterFactory<ActionType> {
        return RuntimeTypeAdapterFactory.of(ActionType::class.java)
            .registerSubtype(ActionType.OpenView::class.java)
            .registerSubtype(ActionType.ExecuteMacro::class.java)
            .registerSubtype(ActionType.Request.Get::class.java)
            .registerSubtype(ActionType.Request.Post::class.java)
            .registerSubtype(ActionType.Delete::class.java)
    }

    @TypeConverter
    fun stringToViewItem(data: String): List<ViewItem<*>> {
        // The List element type is erased at runtime, so this parameterized type tells Gson to
        // read the elements as ViewItem, which the registered factory then maps to subclasses.
        val type = TypeToken.getParameterized(List::class.java, ViewItem::class.java).type
        return viewItemJsonBuilder.fromJson(data, type)
    }

    @TypeConverter
    fun viewItemToString(dataSources: List<ViewItem<*>>): String {
        val type = TypeToken.getParameterized(List::class.java, ViewItem::class.java).type
        // Passing the declared List<ViewItem> type makes Gson choose adapters for ViewItem
        // elements instead of working only from the runtime list class, so the output matches what
        // stringToViewItem reads.
        return viewItemJsonBuilder.toJson(dataSources, type)
    }

    @TypeConverter
    fun stringToMenuAction(data: String): List<MenuAction> {
        val type = TypeToken.getParameterized(List::class.java, MenuAction::class.java).type
        return menuActionJsonBuilder.fromJson(data, type)
    }

    @TypeConverter
    fun menuActionToString(menuActions: List<MenuAction>): String {
        val type = TypeToken.getParameterized(List::class.java, MenuAction::class.java).type
        return menuActionJsonBuilder.toJson(menuActions, type)
    }

}
